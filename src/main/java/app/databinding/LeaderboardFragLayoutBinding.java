/*
 * Wraps an inflated leaderboard screen. mapBindings finds seventy-four identified views and four
 * included layouts in one pass over the view tree. Slots 5 to 52 and the four include bindings go
 * to the superclass constructor, while slots 53 to 78 are kept in this class's own final fields.
 * The four included bindings become children of this one, so invalidation, pending checks and
 * binding passes handle the parent's dirty bit first and then each child in the same fixed order.
 * There are no variables or observed fields, so the parent itself binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

/**
 * Binds leaderboard_frag_layout: the top three users, the ranked list and its includes. No variables.
 */
public class LeaderboardFragLayoutBinding extends HomeDashboardBinding {

    // The top-three rank views (children of topUsersLayout), the list header, the empty state and
    // the user rows of the leaderboard screen.
    public final android.widget.LinearLayout firstRankView;
    /**
     * Slot 54. The three rank views take slots 53 to 55, in first, second, third order.
     */
    public final android.widget.LinearLayout secondRankView;
    public final android.widget.LinearLayout thirdRankView;
    /**
     * Slot 56. This is a ConstraintLayout, unlike the LinearLayout rank views, so a change to its
     * type in the layout must be matched by the cast in the constructor.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout topUsersLayout;
    public final android.widget.LinearLayout noDataLayout;
    public final android.widget.LinearLayout linListHeader;
    /**
     * Slots 59 to 62 hold the four user rows in order, so the fourth row sits at slot 62, next to
     * linPoints at 63.
     */
    public final android.widget.LinearLayout linFirstUser;
    public final android.widget.LinearLayout linSecondUser;
    public final android.widget.LinearLayout linThirdUser;
    public final android.widget.LinearLayout linFourthUser;
    public final android.widget.LinearLayout linPoints;
    // The rows' texts filled by the leaderboard response, the content area and the load-more row.
    public final com.torritra.hdscomponents.textview.HDSBodyTextView txtFirstUserName;
    /**
     * Each ranked user has a name, a designation and a points view in three consecutive slots:
     * first user 64 to 66, second 67 to 69, third 70 to 72. Only the designations are caption
     * views.
     */
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView txtFirstUserDesignation;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView txtFirstUserPoints;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView txtSecondUserName;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView txtSecondUserDesignation;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView txtSecondUserPoints;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView txtThirdUserName;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView txtThirdUserDesignation;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView txtThirdUserPoints;
    /**
     * Slots 73 to 76 describe the current user, including a rank view that the top three rows do
     * not have.
     */
    public final com.torritra.hdscomponents.textview.HDSBodyTextView txtCurrentUserRank;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView txtCurrentUserName;
    public final com.torritra.hdscomponents.textview.HDSCaptionTextView txtCurrentUserDesignation;
    public final com.torritra.hdscomponents.textview.HDSBodyTextView txtCurrentUserPoints;
    public final android.widget.LinearLayout leaderboardContent;
    /**
     * Slot 78 is the highest slot, which is why the bindings array has 79 entries.
     */
    public final android.widget.LinearLayout loadMoreLayout;

    /**
     * Describes the four included layouts on the root and which binding slots their child bindings
     * fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 through 78 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // 79 slots: the root at 0, the includes at 1 to 4 and the identified views at 5 to 78. The
        // same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(79);
        // Include order fixes slot order: layout_empty_screen goes to 1,
        // layout_sponsor_ad_viewpager to 2, screen_title_layout to 3 and layout_bottom_loader to
        // 4. The constructor casts these to EmptyScreenBinding, ViewPagerBinding,
        // ScreenTitleBinding and BottomLoaderBinding.
        sIncludes.setIncludes(0, new String[]{"layout_empty_screen", "layout_sponsor_ad_viewpager", "screen_title_layout", "layout_bottom_loader"}, new int[]{1, 2, 3, 4},
                new int[]{R.layout.layout_empty_screen, R.layout.layout_sponsor_ad_viewpager, R.layout.screen_title_layout, R.layout.layout_bottom_loader});
        // Ids take slots from 5 upward, after the include slots. The numbers must stay unique and
        // within 5 to 78 for the casts in the constructor to line up.
        sViewsWithIds = new SparseIntArray();
        // Slot 5 is the first identified view and the first view argument passed to the
        // superclass, after the binding component, root and field count.
        sViewsWithIds.put(R.id.bannerCard, 5);
        sViewsWithIds.put(R.id.constraintLayoutFirstMain, 6);
        sViewsWithIds.put(R.id.awardCard, 7);
        sViewsWithIds.put(R.id.constraintLayoutSecondMain, 8);
        sViewsWithIds.put(R.id.timeCircle, 9);
        sViewsWithIds.put(R.id.constraintLayoutThirdMain, 10);
        sViewsWithIds.put(R.id.buttonActionLayout, 11);
        sViewsWithIds.put(R.id.frmGift, 12);
        sViewsWithIds.put(R.id.awardImage, 13);
        sViewsWithIds.put(R.id.firstAvatar, 14);
        sViewsWithIds.put(R.id.secondAvatar, 15);
        sViewsWithIds.put(R.id.bgImage, 16);
        sViewsWithIds.put(R.id.iconTick, 17);
        sViewsWithIds.put(R.id.thirdAvatar, 18);
        sViewsWithIds.put(R.id.fourthAvatar, 19);
        sViewsWithIds.put(R.id.popularList, 20);
        // Slot 21 goes to the superclass as a LinearLayout, so the view with this id in the layout
        // must be one.
        sViewsWithIds.put(R.id.rootLayout, 21);
        sViewsWithIds.put(R.id.bodyLayout, 22);
        sViewsWithIds.put(R.id.relButtons, 23);
        sViewsWithIds.put(R.id.bioSkills, 24);
        sViewsWithIds.put(R.id.dateTimeLayout, 25);
        sViewsWithIds.put(R.id.contentLanguage, 26);
        sViewsWithIds.put(R.id.ticketNameLayout, 27);
        sViewsWithIds.put(R.id.heightDetail, 28);
        sViewsWithIds.put(R.id.contentScroll, 29);
        sViewsWithIds.put(R.id.awardRow, 30);
        sViewsWithIds.put(R.id.leadingLayout, 31);
        sViewsWithIds.put(R.id.listLayout, 32);
        sViewsWithIds.put(R.id.footerLayout, 33);
        sViewsWithIds.put(R.id.swipeRefresh, 34);
        sViewsWithIds.put(R.id.profileLayoutContainer, 35);
        sViewsWithIds.put(R.id.descriptionDynamic, 36);
        sViewsWithIds.put(R.id.textQues, 37);
        sViewsWithIds.put(R.id.trackTxt, 38);
        sViewsWithIds.put(R.id.numberCount, 39);
        sViewsWithIds.put(R.id.ticketName, 40);
        sViewsWithIds.put(R.id.capacityText, 41);
        sViewsWithIds.put(R.id.capacityCount, 42);
        sViewsWithIds.put(R.id.loadMoreTextBtn, 43);
        sViewsWithIds.put(R.id.separatorLine, 44);
        sViewsWithIds.put(R.id.pin, 45);
        sViewsWithIds.put(R.id.locationTag, 46);
        sViewsWithIds.put(R.id.counts, 47);
        sViewsWithIds.put(R.id.innerView, 48);
        sViewsWithIds.put(R.id.tag, 49);
        sViewsWithIds.put(R.id.scoreText, 50);
        sViewsWithIds.put(R.id.rankText, 51);
        // Slot 52 is the last view passed to the superclass constructor.
        sViewsWithIds.put(R.id.konfettiView, 52);
        // From here to slot 78, the views are kept in this class's own fields rather than passed
        // up.
        sViewsWithIds.put(R.id.firstRankView, 53);
        sViewsWithIds.put(R.id.secondRankView, 54);
        sViewsWithIds.put(R.id.thirdRankView, 55);
        sViewsWithIds.put(R.id.topUsersLayout, 56);
        sViewsWithIds.put(R.id.noDataLayout, 57);
        sViewsWithIds.put(R.id.linListHeader, 58);
        sViewsWithIds.put(R.id.linFirstUser, 59);
        sViewsWithIds.put(R.id.linSecondUser, 60);
        sViewsWithIds.put(R.id.linThirdUser, 61);
        sViewsWithIds.put(R.id.linFourthUser, 62);
        sViewsWithIds.put(R.id.linPoints, 63);
        sViewsWithIds.put(R.id.txtFirstUserName, 64);
        sViewsWithIds.put(R.id.txtFirstUserDesignation, 65);
        sViewsWithIds.put(R.id.txtFirstUserPoints, 66);
        sViewsWithIds.put(R.id.txtSecondUserName, 67);
        sViewsWithIds.put(R.id.txtSecondUserDesignation, 68);
        sViewsWithIds.put(R.id.txtSecondUserPoints, 69);
        sViewsWithIds.put(R.id.txtThirdUserName, 70);
        sViewsWithIds.put(R.id.txtThirdUserDesignation, 71);
        sViewsWithIds.put(R.id.txtThirdUserPoints, 72);
        sViewsWithIds.put(R.id.txtCurrentUserRank, 73);
        sViewsWithIds.put(R.id.txtCurrentUserName, 74);
        sViewsWithIds.put(R.id.txtCurrentUserDesignation, 75);
        sViewsWithIds.put(R.id.txtCurrentUserPoints, 76);
        sViewsWithIds.put(R.id.leaderboardContent, 77);
        sViewsWithIds.put(R.id.loadMoreLayout, 78);
    }

    /**
     * Starts with all bits set; invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public LeaderboardFragLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // One pass over the root fills every slot, including the child bindings for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }

    private LeaderboardFragLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4: the four field slots use bits 0x1 to 0x8, so invalidateAll uses
        // 0x10, the next bit up.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (EmptyScreenBinding) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[13]
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[14]
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (com.torritra.theme.views.CustomThemeImageView) bindings[17]
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[18]
                , (com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView) bindings[19]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[20]
                , (ViewPagerBinding) bindings[2]
                , (android.widget.LinearLayout) bindings[21]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[24]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (androidx.core.widget.NestedScrollView) bindings[29]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[31]
                , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[33]
                , (ScreenTitleBinding) bindings[3]
                , (BottomLoaderBinding) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[34]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[35]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[36]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[37]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[38]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[39]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[40]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[41]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[42]
                , (com.torritra.theme.views.CustomThemeTextView) bindings[43]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[44]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[45]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[46]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[47]
                , (com.torritra.theme.views.CustomThemeLinearLayout) bindings[48]
                , (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[49]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[50]
                , (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[51]
                , (nl.dionsegijn.konfetti.KonfettiView) bindings[52]
        );
        // These are assigned after super returns, because Java requires the superclass constructor
        // call to come first; the bindings array is still in scope for these reads.
        this.firstRankView = (android.widget.LinearLayout) bindings[53];
        this.secondRankView = (android.widget.LinearLayout) bindings[54];
        this.thirdRankView = (android.widget.LinearLayout) bindings[55];
        // A view at slot 56 that is not a ConstraintLayout throws ClassCastException here, during
        // construction.
        this.topUsersLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[56];
        this.noDataLayout = (android.widget.LinearLayout) bindings[57];
        this.linListHeader = (android.widget.LinearLayout) bindings[58];
        this.linFirstUser = (android.widget.LinearLayout) bindings[59];
        this.linSecondUser = (android.widget.LinearLayout) bindings[60];
        this.linThirdUser = (android.widget.LinearLayout) bindings[61];
        this.linFourthUser = (android.widget.LinearLayout) bindings[62];
        this.linPoints = (android.widget.LinearLayout) bindings[63];
        this.txtFirstUserName = (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[64];
        this.txtFirstUserDesignation = (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[65];
        this.txtFirstUserPoints = (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[66];
        this.txtSecondUserName = (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[67];
        this.txtSecondUserDesignation = (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[68];
        this.txtSecondUserPoints = (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[69];
        this.txtThirdUserName = (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[70];
        this.txtThirdUserDesignation = (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[71];
        this.txtThirdUserPoints = (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[72];
        this.txtCurrentUserRank = (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[73];
        this.txtCurrentUserName = (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[74];
        this.txtCurrentUserDesignation = (com.torritra.hdscomponents.textview.HDSCaptionTextView) bindings[75];
        this.txtCurrentUserPoints = (com.torritra.hdscomponents.textview.HDSBodyTextView) bindings[76];
        this.leaderboardContent = (android.widget.LinearLayout) bindings[77];
        this.loadMoreLayout = (android.widget.LinearLayout) bindings[78];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Once contained, each child forwards its rebind requests to this binding, which schedules
        // one pass for itself and all four children.
        setContainedBinding(this.emptyScreen);
        setContainedBinding(this.bannerTrainLayout);
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.loadingState);
        // Stored on the root under R.id.dataBinding, so a later lookup of the binding from the
        // root view returns this instance.
        root.setTag(R.id.dataBinding, this);
        // Called last, so every field and child is in place before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds all of
        // them pending.
        emptyScreen.invalidateAll();
        bannerTrainLayout.invalidateAll();
        titleLayout.invalidateAll();
        loadingState.invalidateAll();
        // Schedules one pass for the parent; the contained children rely on it instead of
        // scheduling their own.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order as in invalidateAll, and the first one with
        // pending work ends the check.
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        if (bannerTrainLayout.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        // Reached only when the parent flag is 0 and none of the four children has pending work.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each child runs its own bindings only if it has pending work, in the order emptyScreen,
        // bannerTrainLayout, titleLayout, loadingState.
        executeBindingsOn(emptyScreen);
        executeBindingsOn(bannerTrainLayout);
        executeBindingsOn(titleLayout);
        executeBindingsOn(loadingState);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field observers are registered, so change callbacks never trigger a rebind of
        // this screen.
        return false;
    }
}
