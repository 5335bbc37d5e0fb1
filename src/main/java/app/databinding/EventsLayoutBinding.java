/*
 * Binds a screen layout with no data variables of its own, built from a root relative layout, a
 * swipe-to-refresh scroll area and two included child layouts. The static tables tell mapBindings
 * where each of 44 views goes: slots 4 to 43 come from view ids, slots 2 and 3 hold the bindings
 * of the included layouts, and the private constructor passes them all to the superclass. The
 * parent keeps its own dirty flag and forwards invalidation, pending checks and execution to the
 * child bindings held in the superclass fields toolbar and loadingState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public class EventsLayoutBinding extends SessionDetailBinding3 {

    /**
     * Describes the included layouts and is sized to the same 44 slots as the binding array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Slot 1 is not in the id table below; it is the LinearLayout that contains both includes.
        // The layouts go into slots 2 and 3 in the order of the name arrays, so
        // event_details_header lands in slot 2 and layout_sponsor_ad_viewpager in slot 3.
        sIncludes.setIncludes(1, new String[]{"event_details_header", "layout_sponsor_ad_viewpager"},
                new int[]{2, 3},
                new int[]{com.torritra.amcoe2023.R.layout.event_details_header,
                        com.torritra.amcoe2023.R.layout.layout_sponsor_ad_viewpager});

        // Ids here cover slots 4 to 43, and together with slots 0 to 3 they fill all 44 positions;
        // a new id needs a new slot number and a larger count in both the IncludedLayouts size and
        // the mapBindings call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.swipeToRefresh, 4);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.nestedScrollReception, 5);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.viewpagerReceptionBanner, 6);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linLiveSession, 7);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtLiveSessionTitle, 8);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtViewAllLiveSessions, 9);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvLiveSessions, 10);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linFeaturedSession, 11);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtFeatureSessionTitle, 12);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtFeatureSession, 13);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtViewAllFeaturedSession, 14);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvFeaturedSessions, 15);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linRooms, 16);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtFeatureRoomTitle, 17);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtFeatureRoom, 18);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtRoomsViewAll, 19);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvReceptionRooms, 20);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linMyMeetings, 21);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtMyMeetingsTitle, 22);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtMyMeetingsViewAll, 23);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvReceptionMyMeetings, 24);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linSpeakers, 25);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtFeatureSpeakerTitle, 26);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtFeatureSpeakers, 27);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtSpeakersViewAll, 28);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvReceptionSpeaker, 29);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linExhibitors, 30);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linLeaderBoard, 31);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtLeaderBoardTitle, 32);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtLeaderboardViewAll, 33);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.cardReception, 34);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.rvReceptionLeaderboard, 35);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.linWelcomeVideo, 36);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtWelcomeTitle, 37);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.txtWelcomeDescription, 38);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.cvWelcomeVideo, 39);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.ivWelcomeVideoImage, 40);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.llPlay, 41);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.bottomViewSpace, 42);
        sViewsWithIds.put(com.torritra.amcoe2023.R.id.pgrsBar, 43);
    }

    /**
     * Set to -1 once the superclass constructor returns, then set to 0x4 by the invalidateAll call
     * at the end of the private constructor.
     */
    public long mDirtyFlags = -1;

    public EventsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private EventsLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 2 as the observed-field count, and passes the views in the superclass's parameter
        // order, which differs from slot order; for example, the first view argument is
        // bindings[42], the bottomViewSpace slot.
        super(bindingComponent, root, 2
                , (View) bindings[42]
                , (CustomThemeCardView) bindings[34]
                , (CustomThemeCardView) bindings[39]
                , (HeaderCardBinding) bindings[2]
                , (PorterShapeImageView) bindings[40]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[36]
                , (CustomThemeImageView) bindings[41]
                , (NestedScrollView) bindings[5]
                , (ProgressBar) bindings[43]
                , (CustomThemeRelativeLayout) bindings[0]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[35]
                , (RecyclerView) bindings[24]
                , (RecyclerView) bindings[20]
                , (RecyclerView) bindings[29]
                , (ViewPagerBinding) bindings[3]
                , (SwipeRefreshLayout) bindings[4]
                , (HDSDefaultChip) bindings[18]
                , (HDSHeadingTextView) bindings[17]
                , (HDSDefaultChip) bindings[13]
                , (HDSHeadingTextView) bindings[12]
                , (HDSHeadingTextView) bindings[26]
                , (HDSDefaultChip) bindings[27]
                , (HDSHeadingTextView) bindings[32]
                , (HDSCustomThemeButton) bindings[33]
                , (HDSHeadingTextView) bindings[8]
                , (HDSHeadingTextView) bindings[22]
                , (HDSCustomThemeButton) bindings[23]
                , (HDSCustomThemeButton) bindings[19]
                , (HDSCustomThemeButton) bindings[28]
                , (HDSCustomThemeButton) bindings[14]
                , (HDSCustomThemeButton) bindings[9]
                , (HDSCaptionTextView) bindings[38]
                , (HDSHeadingTextView) bindings[37]
                , (ViewPager2) bindings[6]
        );
        // Marks each child binding as contained by this one, so the child's rebind requests go
        // through this binding; the null checks skip a child that the superclass left unset.
        ViewDataBinding header = this.toolbar;
        if (header != null) {
            setContainedBinding(header);
        }
        ((LinearLayout) bindings[1]).setTag(null);
        this.rootLayout.setTag(null);
        ViewDataBinding binding = this.loadingState;
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending work; this binding uses bit 2 (0x4), which
            // hasPendingBindings treats as nonzero just as it would bit 0.
            mDirtyFlags = 0x4L;
        }
        // Invalidates both children before scheduling, so one executeBindings pass covers the
        // parent and each child.
        toolbar.invalidateAll();
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the parent's own flag is 0; the result is then true if either child
        // still has work, checked in toolbar-then-loadingState order.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing of its own is bound, so clearing the flag is the parent's whole step; the
            // rest is delegated to the two children.
            mDirtyFlags = 0;
        }
        // executeBindingsOn on a child does nothing when that child has no pending bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(loadingState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so a change reported here never marks this binding
        // dirty.
        return false;
    }
}
