/*
 * Concrete binding for a spinner row that holds a single body text view, found by ID and passed to
 * ListItemBinding4. It has no variables or observed fields. Its dirty flag only marks a pending
 * bind after construction and is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class SpinnerItemBinding2 extends ListItemBinding4 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tvSpinnerItem goes to slot 1. Slot 0 holds the root CustomThemeLinearLayout, so
        // mapBindings is asked for two slots.
        sViewsWithIds.put(R.id.tvSpinnerItem, 1);
    }

    public SpinnerItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SpinnerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HDSBodyTextView) bindings[1]
            );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so that DataBindingUtil.getBinding can find it.
        // invalidateAll then replaces the all-ones initial flags with 0x1 and schedules a rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
