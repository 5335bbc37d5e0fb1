/*
 * Binds a dialog layout that has no data variables. The public constructor asks mapBindings to
 * collect 13 views into slots, using the static table for slots 1 to 12, and the private
 * constructor hands them to the superclass in that class's parameter order. Pending work is one
 * dirty-flag word guarded by this instance's lock: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public class DialogLayoutBinding extends DialogActionBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is not listed
     * here, and every slot number must stay below the 13 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relNotch, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnRoundedDialog, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMain, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.profileLayout, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtTitle, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tv_message, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llDoubleBtnPanel, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnCancel, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnConfirm, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llSingleBtnPanel, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.btnGotIt, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llHowToAdd, 12);
    }

    /**
     * The field initializer runs after the superclass constructor returns, so the flag holds -1,
     * all bits set, until the private constructor's invalidateAll call replaces it with 0x1.
     */
    public long mDirtyFlags = -1;

    public DialogLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock and the rebind is requested outside it; the later
        // executeBindings call is what clears the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    /**
     * Slot order and argument order differ: btnCancel maps to slot 8 in the table above, and
     * bindings[8] is the second view argument, so adding a view means updating the table, the slot
     * count and this call together.
     */
    private DialogLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (HDSCustomThemeButton) bindings[8]
                , (HDSCustomThemeButton) bindings[9]
                , (HDSCustomThemeButton) bindings[11]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (CustomThemeLinearLayout) bindings[12]
                , (LinearLayout) bindings[10]
                , (CustomThemeLinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (HDSBodyTextView) bindings[6]
                , (HDSHeadingTextView) bindings[5]
        );
        this.footerLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag id, so a later lookup
        // from the view returns this instance.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false for every field id, so a change reported here never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
