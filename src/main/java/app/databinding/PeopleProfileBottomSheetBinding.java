/*
 * Concrete binding for a people-profile bottom sheet with 59 mapped slots and one included shimmer
 * placeholder layout. The static block records which slot holds the include and which view ids map
 * to slots 3 to 58. The constructor runs mapBindings with both tables, casts every slot into the
 * superclass's long parameter list, links the included binding and registers itself on the root.
 * Dirty state has two levels: invalidateAll, executeBindings and hasPendingBindings act on this
 * binding's mDirtyFlags and then on the included binding, so a pending placeholder keeps the whole
 * sheet pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.amcoe2023.R;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class PeopleProfileBottomSheetBinding extends EventDetailsHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work even before invalidateAll() first runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // 59 covers slot 0 for the root, slot 1 for the shimmer and slot 2 for its include, plus
        // 56 id slots from 3 to 58. A new id added to sViewsWithIds needs both this size and the
        // count given to mapBindings raised with it.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        String[] layouts = new String[]{"layout_people_profile_shim_placeholder"};
        int[] indexes = new int[]{2};
        int[] layoutIds = new int[]{R.layout.layout_people_profile_shim_placeholder};
        // The include sits inside the view at slot 1, the ShimmerLayout cast below, and indexes
        // {2} puts its binding in slot 2. The layouts, indexes and layoutIds arrays are parallel,
        // with one entry per include.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the root, the shimmer and the include.
        sViewsWithIds.put(R.id.relNotch, 3);
        sViewsWithIds.put(R.id.linMain, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.frmCancel, 6);
        sViewsWithIds.put(R.id.cancelBtn, 7);
        sViewsWithIds.put(R.id.nameToolbar, 8);
        sViewsWithIds.put(R.id.ivReportOption, 9);
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 10);
        sViewsWithIds.put(R.id.originalLayout, 11);
        sViewsWithIds.put(R.id.profileLayout, 12);
        sViewsWithIds.put(R.id.imgProfile, 13);
        sViewsWithIds.put(R.id.txtRoll, 14);
        sViewsWithIds.put(R.id.txtName, 15);
        sViewsWithIds.put(R.id.txtDesignation, 16);
        sViewsWithIds.put(R.id.lnSocial, 17);
        sViewsWithIds.put(R.id.frmWebsite, 18);
        sViewsWithIds.put(R.id.frmFacebook, 19);
        sViewsWithIds.put(R.id.frmTwitter, 20);
        sViewsWithIds.put(R.id.frmLinkedin, 21);
        sViewsWithIds.put(R.id.frmInstagram, 22);
        sViewsWithIds.put(R.id.relSocialActivity, 23);
        sViewsWithIds.put(R.id.linBookMark, 24);
        sViewsWithIds.put(R.id.linChat, 25);
        sViewsWithIds.put(R.id.llAddNote, 26);
        sViewsWithIds.put(R.id.linBookmark, 27);
        sViewsWithIds.put(R.id.txtAbout, 28);
        sViewsWithIds.put(R.id.rvAttachment, 29);
        sViewsWithIds.put(R.id.llLookingForContainer, 30);
        sViewsWithIds.put(R.id.llLookingFor, 31);
        sViewsWithIds.put(R.id.tvLookingFor, 32);
        sViewsWithIds.put(R.id.rvLookingFor, 33);
        sViewsWithIds.put(R.id.viewBorder, 34);
        sViewsWithIds.put(R.id.llOfferingFor, 35);
        sViewsWithIds.put(R.id.tvOfferingFor, 36);
        sViewsWithIds.put(R.id.rvOffering, 37);
        sViewsWithIds.put(R.id.rlExhibitorContainer, 38);
        sViewsWithIds.put(R.id.ivExhibitorIcon, 39);
        sViewsWithIds.put(R.id.tvExhibitorName, 40);
        sViewsWithIds.put(R.id.linMeetingSlot, 41);
        sViewsWithIds.put(R.id.linMeetingDetail, 42);
        sViewsWithIds.put(R.id.txtMeetingSlotHeading, 43);
        sViewsWithIds.put(R.id.txtTimeZone, 44);
        sViewsWithIds.put(R.id.recyclerViewMeetingSlots, 45);
        sViewsWithIds.put(R.id.relTapToScheduleMeet, 46);
        sViewsWithIds.put(R.id.txtTapToScheduleMeet, 47);
        sViewsWithIds.put(R.id.linSession, 48);
        sViewsWithIds.put(R.id.txtSessionHeading, 49);
        sViewsWithIds.put(R.id.recyclerViewSession, 50);
        sViewsWithIds.put(R.id.txtCountryHeading, 51);
        sViewsWithIds.put(R.id.txtCountry, 52);
        sViewsWithIds.put(R.id.txtIndustryHeading, 53);
        sViewsWithIds.put(R.id.rvIndustry, 54);
        sViewsWithIds.put(R.id.llPersonalFields, 55);
        sViewsWithIds.put(R.id.rvInterest, 56);
        sViewsWithIds.put(R.id.teamMemberLine, 57);
        sViewsWithIds.put(R.id.llGroupParent, 58);
    }

    public PeopleProfileBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Unlike the other bindings, which pass null, this one gives mapBindings the include
        // table. As a result, slot 2 holds a ViewDataBinding for the placeholder layout rather
        // than a View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private PeopleProfileBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts use the slot numbers from the static block, e.g. slot 13 (imgProfile) as the
        // avatar image, slot 1 as the ShimmerLayout and slot 2 as the included
        // RelativeViewBinding. Argument order follows the superclass constructor, not the slots.
        // The 1 passed as localFieldCount gives this binding one local field slot, where the
        // simpler bindings pass 0.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[5], (LinearLayout) bindings[0], (NestedScrollView) bindings[10], (CustomThemeImageView) bindings[7], (FrameLayout) bindings[6], (HDSCustomThemeButton) bindings[19], (HDSCustomThemeButton) bindings[22], (HDSCustomThemeButton) bindings[21], (HDSCustomThemeButton) bindings[20], (HDSCustomThemeButton) bindings[18], (HDSCustomAvatarCircularImageView) bindings[13], (RoundishImageView) bindings[39], (CustomThemeImageView) bindings[9], (LinearLayout) bindings[24], (HDSCustomThemeButton) bindings[27], (HDSCustomThemeButton) bindings[25], (RelativeLayout) bindings[4], (LinearLayout) bindings[42], (LinearLayout) bindings[41], (LinearLayout) bindings[48], (HDSCustomThemeButton) bindings[26], (LinearLayout) bindings[58], (LinearLayout) bindings[31], (CustomThemeLinearLayout) bindings[30], (LinearLayout) bindings[35], (LinearLayout) bindings[55], (LinearLayout) bindings[17], (HDSBodyTextView) bindings[8], (LinearLayout) bindings[11], (RelativeLayout) bindings[12], (RecyclerView) bindings[45], (RecyclerView) bindings[50], (RelativeLayout) bindings[3], (RelativeLayout) bindings[23], (CustomThemeRelativeLayout) bindings[46], (CustomThemeRelativeLayout) bindings[38], (RecyclerView) bindings[29], (RecyclerView) bindings[54], (RecyclerView) bindings[56], (RecyclerView) bindings[33], (RecyclerView) bindings[37], (RelativeViewBinding) bindings[2], (ShimmerLayout) bindings[1], (CustomThemeDividerLine) bindings[57], (HDSBodyTextView) bindings[40], (HDSBodyTextView) bindings[32], (HDSBodyTextView) bindings[36], (HDSBodyTextView) bindings[28], (HDSBodyTextView) bindings[52], (HDSHeadingTextView) bindings[51], (HDSCaptionTextView) bindings[16], (HDSHeadingTextView) bindings[53], (HDSHeadingTextView) bindings[43], (HDSHeadingTextView) bindings[15], (HDSCaptionTextView) bindings[14], (HDSHeadingTextView) bindings[49], (HDSCaptionTextView) bindings[47], (HDSCaptionTextView) bindings[44], (CustomThemeDividerLine) bindings[34]);
        // Clears the marker tag that mapBindings matched on, here for the container and below for
        // the shimmer view, so neither tag keeps layout-processor data.
        this.lnrContainer.setTag(null);
        // Link the included placeholder binding back to this containing binding
        if (this.qualaRioBinding != null) {
            // setContainedBinding makes this binding the include's container, so rebind requests
            // from the placeholder are forwarded to this binding's requestRebind.
            setContainedBinding(this.qualaRioBinding);
        }
        this.shimmerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding pending before first use. invalidateAll() also runs invalidateAll() on the included
        // placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit value 2 is the only flag this binding sets. The lock keeps it consistent with
        // concurrent executeBindings() and hasPendingBindings() calls.
        synchronized (this){this.mDirtyFlags=2;}

        // Invalidating the include as well means one invalidateAll on the sheet marks both levels
        // dirty. The include's own rebind request is routed back here through setContainedBinding.
        this.qualaRioBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // This binding writes no view values itself. Clearing its flag and then running the
        // include is the whole pass.
        synchronized (this){this.mDirtyFlags=0;}

        // executeBindingsOn runs the include's pending bindings; this is where the placeholder
        // layout gets bound.
        executeBindingsOn(this.qualaRioBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding's own flag is nonzero. Otherwise the include
        // decides, so a clean sheet with a dirty placeholder still reports pending work.
        synchronized (this){if(this.mDirtyFlags != 0) {
            return true;
        }}

        return this.qualaRioBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never schedules a rebind.
        return false;
    }
}
