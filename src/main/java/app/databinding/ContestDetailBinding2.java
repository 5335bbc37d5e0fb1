/*
 * Binds an inflated layout's views to the fields of its superclass, with no data variables. A
 * static table gives each of 29 view ids a slot. The public constructor has the data-binding
 * library walk the view tree into a 30-slot array, and the private constructor hands each slot,
 * cast to its view type, to the superclass. Binding state is one dirty-flag word guarded by the
 * instance lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. Nothing is bound, so a rebind changes nothing
 * on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.amcoe2023.R;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ContestDetailBinding2 extends ProfileLayoutBinding {

    /**
     * Gives each view id in the layout its slot in the array that mapBindings returns. The indices
     * run from 1 to 29, and slot 0 has no entry here because it is the LinearLayout root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.relNotch, 1);
        viewIdMap.put(R.id.linMain, 2);
        viewIdMap.put(R.id.appBarLayout, 3);
        viewIdMap.put(R.id.frmCancel, 4);
        viewIdMap.put(R.id.cancelBtn, 5);
        viewIdMap.put(R.id.nameToolbar, 6);
        viewIdMap.put(R.id.nestedScroll, 7);
        viewIdMap.put(R.id.ivContestImage, 8);
        viewIdMap.put(R.id.tvContestTitle, 9);
        viewIdMap.put(R.id.tvContestDescription, 10);
        viewIdMap.put(R.id.tvContestStatusTag, 11);
        viewIdMap.put(R.id.rlWinnerAnnounced, 12);
        viewIdMap.put(R.id.tvWinnerText, 13);
        viewIdMap.put(R.id.ivWinnerIcon, 14);
        viewIdMap.put(R.id.llStatusContainer, 15);
        viewIdMap.put(R.id.llDaysContainer, 16);
        viewIdMap.put(R.id.tvEndInDays, 17);
        viewIdMap.put(R.id.llHoursContainer, 18);
        viewIdMap.put(R.id.tvEndInHours, 19);
        viewIdMap.put(R.id.llMinsContainer, 20);
        viewIdMap.put(R.id.tvEndInMins, 21);
        viewIdMap.put(R.id.rlEntriesContainer, 22);
        viewIdMap.put(R.id.tvEntriesCount, 23);
        viewIdMap.put(R.id.rlRuleBookContainer, 24);
        viewIdMap.put(R.id.tvViewBooks, 25);
        viewIdMap.put(R.id.ivDocument, 26);
        viewIdMap.put(R.id.linMyEntry, 27);
        viewIdMap.put(R.id.tvMyEntry, 28);
        viewIdMap.put(R.id.rvContestsList, 29);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1. Any
     * nonzero value counts as a pending rebind.
     */
    public long dirtyFlags = -1L;

    public ContestDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // The 30 is the array length: the highest slot, 29, plus one. If a slot number in
        // viewIdMap grows, this count must grow with it, or that view falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, viewIdMap));
    }
    private ContestDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass parameter expects, in the superclass's
        // positional order rather than slot order. If the layout puts a view of another type in a
        // slot, construction fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (CustomThemeImageView) bindings[5]
            , (FrameLayout) bindings[4]
            , (RoundishImageView) bindings[8]
            , (CustomThemeImageView) bindings[26]
            , (AppCompatImageView) bindings[14]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (CustomThemeLinearLayout) bindings[15]
            , (CustomThemeTextView) bindings[6]
            , (NestedScrollView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (CustomThemeRelativeLayout) bindings[22]
            , (CustomThemeRelativeLayout) bindings[24]
            , (RelativeLayout) bindings[12]
            , (ShimmerRecyclerView) bindings[29]
            , (HDSBodyTextView) bindings[10]
            , (HDSCaptionTextView) bindings[11]
            , (HDSHeadingTextView) bindings[9]
            , (HDSBodyTextView) bindings[17]
            , (HDSBodyTextView) bindings[19]
            , (HDSBodyTextView) bindings[21]
            , (HDSBodyTextView) bindings[23]
            , (CustomThemeTextView) bindings[28]
            , (HDSBodyTextView) bindings[25]
            , (HDSCaptionTextView) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Only resets the pending state and updates no views. The lock keeps this write from
        // interleaving with the write in invalidateAll on another thread.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers use.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value would do, because the flag is only ever tested against zero.
            this.dirtyFlags = 1;
        }
        // Called after the lock is released. It asks the library to schedule executeBindings
        // rather than running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but stores nothing, so setting a variable never
        // changes the dirty flag.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count passed up is 0, so no
        // field change triggers a rebind.
        return false;
    }
}
