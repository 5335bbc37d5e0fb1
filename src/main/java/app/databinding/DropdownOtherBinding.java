/*
 * Concrete binding for two suffix text fields and their input layouts inside a themed linear
 * layout. The public constructor maps views into a five-slot array, and the private one casts them
 * and hands them to SuffixFieldsBinding. It then registers itself on the root and marks itself
 * dirty. No variables or observed fields are bound, so executeBindings() only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class DropdownOtherBinding extends SuffixFieldsBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings() fills, using slots 1 to 4;
     * slot 0 is not listed and is cast as the outer linear layout.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dropdownLayout, 1);
        sViewsWithIds.put(R.id.dropdown, 2);
        sViewsWithIds.put(R.id.otherTextLayout, 3);
        sViewsWithIds.put(R.id.otherText, 4);
    }

    public DropdownOtherBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DropdownOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (HDSSuffixTextField) bindings[2],
                (HDSSuffixTextInputLayout) bindings[1], (HDSSuffixTextField) bindings[4],
                (HDSSuffixTextInputLayout) bindings[3], (CustomThemeLinearLayout) bindings[0]);
        this.llPnP.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts the first rebind request; hasPendingBindings() stays true until executeBindings()
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
