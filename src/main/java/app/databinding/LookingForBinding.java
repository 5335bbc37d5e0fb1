/*
 * Binds a form with two matching parts, a looking-for part and an offering part, plus a save
 * button. Each part has a heading, a suffix text field inside its input layout and a RecyclerView.
 * The constructor maps thirteen slots and hands twelve of them to FilterFormBinding; the root at
 * slot 0 only has its tag cleared. With no variables, the binding pass clears mDirtyFlags and
 * binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class LookingForBinding extends FilterFormBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * Stays nonzero from the field initializer until executeBindings() sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public LookingForBinding(DataBindingComponent component, View view) {
        // 13 is slot 0 for the root plus the 12 ids in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, viewIdMap));
    }

    private LookingForBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. btnSaveProfile at slot
        // 12 comes first, then the two text fields at slots 5 and 10.
        super(component, view, 0, (HDSCustomThemeButton) bindings[12], (HDSSuffixTextField) bindings[5], (HDSSuffixTextField) bindings[10], (HDSSuffixTextInputLayout) bindings[4], (HDSSuffixTextInputLayout) bindings[9], (CustomThemeLinearLayout) bindings[2], (LinearLayout) bindings[1], (CustomThemeLinearLayout) bindings[7], (RecyclerView) bindings[6], (RecyclerView) bindings[11], (CustomThemeTextView) bindings[3], (CustomThemeTextView) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Leaves mDirtyFlags at 1, so hasPendingBindings() is true until executeBindings() resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Runs once at class load, so every instance shares this map.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linLookingForSomething, 1);
        viewIdMap.put(R.id.linLookingFor, 2);
        viewIdMap.put(R.id.txtLookingForHeading, 3);
        viewIdMap.put(R.id.inputLayoutLookingFor, 4);
        viewIdMap.put(R.id.edtLookingFor, 5);
        viewIdMap.put(R.id.lookingForRv, 6);
        viewIdMap.put(R.id.linOffering, 7);
        viewIdMap.put(R.id.txtOfferingHeading, 8);
        viewIdMap.put(R.id.inputLayoutOfferingFor, 9);
        viewIdMap.put(R.id.edtOffering, 10);
        viewIdMap.put(R.id.offeringRv, 11);
        viewIdMap.put(R.id.btnSaveProfile, 12);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are kept; any id gets true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
