/*
 * Gives typed access to a two-button dialog layout: title, description, and negative and positive
 * buttons inside a rounded container. Eight IDs in the static table map to slots 1 to 8 of a
 * 9-slot array that mapBindings fills, with the root in slot 0. The private constructor hands
 * these slots to ActionDialogBinding. A dirty flag guarded by the instance lock records whether a
 * rebind was asked for, and executeBindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogBinding extends ActionDialogBinding {
    /**
     * Each ID's value is the slot index it takes in the bindings array, and the constructor's
     * casts depend on it.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first; the constructor's call to invalidateAll then reduces this to 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();


        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relNotch, 1);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnRoundedDialog, 2);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 3);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvTitle, 4);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvDescription, 5);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linButtons, 6);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvNegativeButton, 7);

        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvPositiveButton, 8);
    }
    public DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 9 is the root plus eight mapped views. No include layouts are passed, hence the
        // null argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass: for example, slot 4 (tvTitle) is passed last
        // and slot 7 (tvNegativeButton) third from the end.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[5]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[7]
                , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[8]
                , (com.torritra.hdscomponents.textview.HDSHeadingTextView) bindings[4]
                );
        // Clears the tag on the inherited button view once mapBindings has used it.
        this.button.setTag(null);
        // Associates this binding with the root view under the dataBinding tag.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is enough to make hasPendingBindings return true until the next pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all this pass does, because the layout binds no expressions.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true without storing anything, whatever variableId is passed.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
