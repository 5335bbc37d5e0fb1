/*
 * Binds a layout of a relative layout root, an inner relative container hosting an included
 * empty-screen layout, a linear container and a button to FooterButtonBaseBinding fields. The
 * included layout gets its own EmptyScreenBinding, which is linked as a child and receives every
 * invalidate, pending check and execute this binding gets. No variables are bound; the flag only
 * records a pending bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.torritra.amcoe2023.R;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public class CustomFieldsBinding extends FooterButtonBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: root 0, the container holding the include 1, the include's binding 2, then
        // the two id-mapped views 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"layout_empty_screen"}, new int[]{2}, new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llCustomFieldContainer, 3);
        sViewsWithIds.put(R.id.btnSaveProfile, 4);
    }

    public CustomFieldsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CustomFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 puts the flag bit at 1 << 1 = 0x2, the value invalidateAll writes.
        super(bindingComponent, root, 1
                , (HDSCustomThemeButton) bindings[4]
                , (EmptyScreenBinding) bindings[2]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[1]
        );
        // link the included binding to this one
        if (this.includedHeader != null) {
            setContainedBinding(this.includedHeader);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the layout lookup tag on footerLayout once mapping is done.
        this.footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty as well, so the next executeBindings rebinds it too.
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child runs its pending bind after this binding's flags are cleared.
        executeBindingsOn(includedHeader);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
