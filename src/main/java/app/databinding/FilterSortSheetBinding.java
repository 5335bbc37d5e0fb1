/*
 * Binds a filter and sort bottom sheet laid out by view id alone, with a notch, filter and sort
 * lists, and reset and apply buttons. The constructor maps eight slots, passes them to
 * ButtonListBinding, clears the root's tag, registers itself on the root and invalidates. With no
 * includes, variables or observed fields, a rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.amcoe2023.R;

public class FilterSortSheetBinding extends ButtonListBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.relNotch, 1);
        VIEW_ID_MAP.put(R.id.linearLayout3, 2);
        VIEW_ID_MAP.put(R.id.rvFilterList, 3);
        VIEW_ID_MAP.put(R.id.rvSortList, 4);
        VIEW_ID_MAP.put(R.id.linButtons, 5);
        VIEW_ID_MAP.put(R.id.tvResetAll, 6);
        VIEW_ID_MAP.put(R.id.tvApply, 7);
    }

    
    public long mDirtyFlags = -1L;

    public FilterSortSheetBinding(DataBindingComponent bindingComponent, View root) {
        // There is no INCLUDES, so slot 0 is the root LinearLayout and VIEW_ID_MAP fills slots 1
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private FilterSortSheetBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 5 (linButtons)
        // goes first, and slot 7 (tvApply) is passed before slot 6 (tvResetAll).
        super(bindingComponent, root, 0
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[7]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is called last so all fields are assigned before invalidateAll() runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, since localFieldCount is 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
