/*
 * Binds a linear layout holding two includes of the same phone_code_text_view layout and a divider
 * line to DividerLinesBinding fields. Each include gets its own PhoneCodeItemBinding; both are
 * linked as children, and each invalidate, pending check and execute is forwarded to firstItem and
 * then to secondItem, so the pair rebinds with the parent. No variables are bound; the parent's
 * flag only marks a pending bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.torritra.amcoe2023.R;

import com.torritra.theme.views.CustomThemeDividerLine;

public class PhoneCodeDividerBinding extends DividerLinesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the two included bindings at 1 and 2, the divider at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit directly in the root at slot 0 and reuse one layout; only their slot
        // numbers, 1 and 2, tell them apart.
        sIncludes.setIncludes(0, new String[]{"phone_code_text_view", "phone_code_text_view"},
                new int[]{1, 2},
                new int[]{R.layout.phone_code_text_view, R.layout.phone_code_text_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extraDivider, 3);
    }

    public PhoneCodeDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PhoneCodeDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 puts the flag bit at 1 << 2 = 0x4, the value invalidateAll writes.
        super(bindingComponent, root, 2
                , (CustomThemeDividerLine) bindings[3], (PhoneCodeItemBinding) bindings[1]
                , (PhoneCodeItemBinding) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // link the included bindings to this one
        if (this.firstItem != null) {
            setContainedBinding(this.firstItem);
        }
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Both children are marked dirty so the next executeBindings rebinds each of them.
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here; firstItem is checked before
        // secondItem.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children bind after the parent's flags are cleared, firstItem before secondItem.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
