/*
 * Binds a card layout of a rounded image, an icon, caption and body text views, and nested linear
 * and relative layouts to ListItemBaseBinding fields. Sixteen views are found by id through
 * sViewsWithIds and the root through its layout tag; all go to the base constructor in the order
 * it declares, which differs from slot order. With no variables or observed fields, the dirty flag
 * only marks a pending bind, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.torritra.amcoe2023.R;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

import com.torritra.theme.views.CustomThemeRelativeLayout;

public class ContestCardBinding extends ListItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 16 follow the order ids are put here; the casts in the constructor pick each
        // slot by number, not by this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItemParent, 1);
        sViewsWithIds.put(R.id.ivContestImage, 2);
        sViewsWithIds.put(R.id.tvContestTitle, 3);
        sViewsWithIds.put(R.id.tvContestStatusTag, 4);
        sViewsWithIds.put(R.id.rlWinnerAnnounced, 5);
        sViewsWithIds.put(R.id.tvWinnerText, 6);
        sViewsWithIds.put(R.id.ivWinnerIcon, 7);
        sViewsWithIds.put(R.id.llStatusContainer, 8);
        sViewsWithIds.put(R.id.llDaysContainer, 9);
        sViewsWithIds.put(R.id.tvEndInDays, 10);
        sViewsWithIds.put(R.id.llHoursContainer, 11);
        sViewsWithIds.put(R.id.tvEndInHours, 12);
        sViewsWithIds.put(R.id.llMinsContainer, 13);
        sViewsWithIds.put(R.id.tvEndInMins, 14);
        sViewsWithIds.put(R.id.llEntriesContainer, 15);
        sViewsWithIds.put(R.id.tvEntries, 16);
    }

    public ContestCardBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0 plus the sixteen mapped ids, no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ContestCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 2 goes first and slot 1 sixth. Several
        // slots share a type (five HDSBodyTextView-compatible or caption views), so swapping two
        // indexes still compiles but binds the wrong views.
        super(bindingComponent, root, 0,
                (RoundishImageView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (LinearLayout) bindings[9]
                , (CustomThemeLinearLayout) bindings[15]
                , (LinearLayout) bindings[11]
                , (CustomThemeLinearLayout) bindings[1]
                , (LinearLayout) bindings[13]
                , (CustomThemeLinearLayout) bindings[8]
                , (CustomThemeRelativeLayout) bindings[5]
                , (HDSCaptionTextView) bindings[4]
                , (HDSBodyTextView) bindings[3]
                , (HDSBodyTextView) bindings[10]
                , (HDSBodyTextView) bindings[12]
                , (HDSBodyTextView) bindings[14]
                , (HDSCaptionTextView) bindings[16]
                , (HDSCaptionTextView) bindings[6]
        );
        ((CustomThemeLinearLayout) bindings[0]).setTag(null);
        // This tag is keyed by R.id.dataBinding, so it does not clash with the plain tag cleared
        // just above.
        root.setTag(R.id.dataBinding, this);
        // Runs after the field initializer, so 0x1 replaces the all-ones default before the first
        // bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound here; clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it, so no variable changes the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
