/*
 * Connects a dialog layout with a notch, a title, description texts and two buttons to its views.
 * The public constructor collects 9 views with mapBindings, passes them to the base class in that
 * class's parameter order and schedules a first rebind. With no variables and no observed fields,
 * the dirty flag only moves between set by invalidateAll() and cleared by executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConfirmationDialogBinding extends BaseButtonsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 8 of the mapBindings array; slot 0 is left for the root, which is
        // found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relNotch, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnRoundedDialog, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTitle, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvDescTitle, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvDescription, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linButtons, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvNegativeButton, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvPositiveButton, 8);
    }
    public long mDirtyFlags = -1L;

    public ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 9 slots hold the root plus the eight ids; the includes argument is null because the
        // layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 3, the title, is passed last, so a layout
        // change must update both the id map and these casts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[4]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[5]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[7]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[8]
            , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[3]
            );
        this.container.setTag(null);
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings() true until executeBindings() runs.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
