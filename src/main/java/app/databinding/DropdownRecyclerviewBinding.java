/*
 * Binds a dropdown layout, a card holding a RecyclerView, with no variables. mapBindings finds the
 * two views once, and the private constructor passes them to DropdownRecyclerBinding. The
 * dirty-flag methods only track whether the scheduled rebind has run, since executeBindings has no
 * view to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

/**
 * Binds dropdown_recyclerview: a card holding the dropdown list. No variables.
 */
public class DropdownRecyclerviewBinding extends DropdownRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 follow the root at slot 0, so mapBindings is given a size of 3.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public long mDirtyFlags = -1L;

    public DropdownRecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DropdownRecyclerviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeCardView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag when there are no local fields; requestRebind then schedules
            // executeBindings for a later frame instead of running it now.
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
            mDirtyFlags = 0;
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
