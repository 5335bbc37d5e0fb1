/*
 * Binds a layout with a root LinearLayout and fifteen id-tagged views, passing them to
 * CpeBottomSheetBinding in the order its constructor expects. It has no includes and no variables,
 * so its binding work comes down to marking and clearing one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.torritra.theme.views.CustomThemeLinearLayout;

public class CreditDialogBinding extends CpeBottomSheetBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 15 and slot 0 is left for the root, which gives the 16 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.relNotch, 1);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.lnRoundedDialog, 2);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvCreditTitle, 3);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvCreditScore, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llCreditEligiblityLiveSessionTitle, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvCreditEligiblityLiveSessionTitle, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvMinSessionWatched, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvQuizScored, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSurveyShouldFilled, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llCreditEligiblityOnDemandTitle, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvCreditEligiblityOnDemandTitle, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvMinSessionWatchedOnDemand, 12);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvQuizScoreOnDemand, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvSurveyShouldFilled2, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.tvValidity, 15);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CreditDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // The views are looked up once and then passed on to the base binding.
    private CreditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 5 comes
        // first and slot 3 eighth. Changing either list without the other assigns views to the
        // wrong fields or throws ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5], (LinearLayout) bindings[10], (CustomThemeLinearLayout) bindings[2]
                , (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[11]
                , (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7]
                , (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[8]
                , (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[15]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, so it can be found from the
        // view.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Marks the single bit under the lock and then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only clears the flags; no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
