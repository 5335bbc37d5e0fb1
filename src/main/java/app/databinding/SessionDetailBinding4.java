/*
 * Concrete binding for a session detail screen with 122 view slots and one included layout. The
 * public constructor lets mapBindings walk the view tree, placing each id from sViewsWithIds in
 * its slot and the included interactive_layout binding in slot 2. The private constructor casts
 * every slot, passes it to ScrollableDetailBinding in that class's parameter order, and links the
 * include as a child. Invalidation, pending checks and execution all reach the include as well. No
 * variables are bound, so the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

public class SessionDetailBinding4 extends ScrollableDetailBinding {

    /**
     * Tells mapBindings which slot views contain an include, so it creates their bindings instead
     * of treating them as plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its fixed index in the bindings array built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the full slot count; the 122 here must match the count given to mapBindings and
        // exceed the highest slot used, 121.
        sIncludes = new ViewDataBinding.IncludedLayouts(122);
        // The view in slot 1 includes R.layout.interactive_layout, and that include's binding is
        // stored in slot 2, which is why the constructor casts bindings[2] to CardLayoutBinding2
        // and bindings[1] to a layout.
        sIncludes.setIncludes(
                1
                , new String[] {"interactive_layout"}
                , new int[] {2}
                , new int[] {R.layout.interactive_layout});
        // Slots 0 to 2 are taken by the root, the include's parent and the include, so plain ids
        // start at 3 and run without gaps to 121.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 3);
        sViewsWithIds.put(R.id.linMain, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.frmCancel, 6);
        sViewsWithIds.put(R.id.cancelBtn, 7);
        sViewsWithIds.put(R.id.tvSessionNameToolbar, 8);
        sViewsWithIds.put(R.id.appBarDetailLayout, 9);
        sViewsWithIds.put(R.id.frmBack, 10);
        sViewsWithIds.put(R.id.backBtn, 11);
        sViewsWithIds.put(R.id.tvSessionNameToolbarDetail, 12);
        sViewsWithIds.put(R.id.linSessionBanner, 13);
        sViewsWithIds.put(R.id.imgSessionBanner, 14);
        sViewsWithIds.put(R.id.linOnSiteSession, 15);
        sViewsWithIds.put(R.id.frmSessionVideoThumb, 16);
        sViewsWithIds.put(R.id.imgSessionVideoThumb, 17);
        sViewsWithIds.put(R.id.txtAttendVirtually, 18);
        sViewsWithIds.put(R.id.linWatchSession, 19);
        sViewsWithIds.put(R.id.txtWatchSession, 20);
        sViewsWithIds.put(R.id.relTop, 21);
        sViewsWithIds.put(R.id.linearYoutubeView, 22);
        // wvVideo in slot 23 reaches the superclass as the second-to-last argument, a WebView;
        // wvVideoVimeo in slot 35 is the last.
        sViewsWithIds.put(R.id.wvVideo, 23);
        sViewsWithIds.put(R.id.overlayWebView, 24);
        sViewsWithIds.put(R.id.relControls, 25);
        sViewsWithIds.put(R.id.linControls, 26);
        sViewsWithIds.put(R.id.play, 27);
        sViewsWithIds.put(R.id.seekTime, 28);
        // seekBar in slot 29 is cast to SeekBar, while its neighbours seekTime (28) and totalTime
        // (30) arrive as plain TextViews.
        sViewsWithIds.put(R.id.seekBar, 29);
        sViewsWithIds.put(R.id.totalTime, 30);
        sViewsWithIds.put(R.id.ivFullScreen, 31);
        sViewsWithIds.put(R.id.ivPip, 32);
        sViewsWithIds.put(R.id.webviewProgress, 33);
        sViewsWithIds.put(R.id.relVimeoWebvie, 34);
        sViewsWithIds.put(R.id.wvVideoVimeo, 35);
        sViewsWithIds.put(R.id.webviewProgressVimeo, 36);
        sViewsWithIds.put(R.id.ivPipVimeo, 37);
        sViewsWithIds.put(R.id.linVimeoVideoNotStated, 38);
        sViewsWithIds.put(R.id.tvVimeoNoVideoMsg, 39);
        sViewsWithIds.put(R.id.frameVideoView, 40);
        sViewsWithIds.put(R.id.videoView, 41);
        sViewsWithIds.put(R.id.ivPreRecordedPlay, 42);
        sViewsWithIds.put(R.id.tvSessionLive, 43);
        sViewsWithIds.put(R.id.progressBarVimeo, 44);
        // bottomSheetNestedScroll, slot 45, becomes the NestedScrollView argument, the sixth in
        // the superclass call.
        sViewsWithIds.put(R.id.bottomSheetNestedScroll, 45);
        sViewsWithIds.put(R.id.linNestedMain, 46);
        sViewsWithIds.put(R.id.profileLayout, 47);
        sViewsWithIds.put(R.id.imgProfileBg, 48);
        sViewsWithIds.put(R.id.frmSessionCountDown, 49);
        sViewsWithIds.put(R.id.txtSessionTimerHeading, 50);
        sViewsWithIds.put(R.id.txtSessionTimer, 51);
        sViewsWithIds.put(R.id.frmUpComingSessionCountDown, 52);
        sViewsWithIds.put(R.id.imgUpcomingSessionBanner, 53);
        sViewsWithIds.put(R.id.txtUpcomingSessionTimer, 54);
        sViewsWithIds.put(R.id.txtSessionLive, 55);
        sViewsWithIds.put(R.id.linMainContainerSession, 56);
        sViewsWithIds.put(R.id.linSessionBottomSheetTime, 57);
        sViewsWithIds.put(R.id.linSessionDateTime, 58);
        sViewsWithIds.put(R.id.tvStartTimeEndTime, 59);
        sViewsWithIds.put(R.id.tvSessionDate, 60);
        sViewsWithIds.put(R.id.frmCalendar, 61);
        sViewsWithIds.put(R.id.frmNote, 62);
        sViewsWithIds.put(R.id.frmAdd, 63);
        sViewsWithIds.put(R.id.linSessionLocationBs, 64);
        sViewsWithIds.put(R.id.imgLocationBs, 65);
        sViewsWithIds.put(R.id.txtSessionLocationBs, 66);
        sViewsWithIds.put(R.id.tvTrackName, 67);
        // flowLayout (68) and flowLayoutDetail (95) are both cast to FlowLayout and passed side by
        // side.
        sViewsWithIds.put(R.id.flowLayout, 68);
        sViewsWithIds.put(R.id.linMainUpCommingSessions, 69);
        sViewsWithIds.put(R.id.txtUpcommingSessionHeading, 70);
        sViewsWithIds.put(R.id.imgCloseUpCommingSessions, 71);
        // The four lists, slots 72, 113, 116 and 119, all arrive as RecyclerView, in the argument
        // order 119, 113, 116, 72 rather than slot order.
        sViewsWithIds.put(R.id.recyclerViewUpcomingSessions, 72);
        sViewsWithIds.put(R.id.txtTakeALook, 73);
        sViewsWithIds.put(R.id.linSessionTitle, 74);
        sViewsWithIds.put(R.id.tvSessionTitle, 75);
        sViewsWithIds.put(R.id.imgdownArrow, 76);
        sViewsWithIds.put(R.id.txtSessionDate, 77);
        sViewsWithIds.put(R.id.linSessionLocation, 78);
        sViewsWithIds.put(R.id.imgLocation, 79);
        sViewsWithIds.put(R.id.txtSessionLocation, 80);
        sViewsWithIds.put(R.id.linSessionDetailContainer, 81);
        sViewsWithIds.put(R.id.division, 82);
        sViewsWithIds.put(R.id.tvSessionDescription, 83);
        sViewsWithIds.put(R.id.dividerAboveRating, 84);
        sViewsWithIds.put(R.id.linSessionWatching, 85);
        sViewsWithIds.put(R.id.linRating, 86);
        sViewsWithIds.put(R.id.llAttendeeCounts, 87);
        sViewsWithIds.put(R.id.ivAttendeeIcon, 88);
        sViewsWithIds.put(R.id.tvAttendeeCount, 89);
        sViewsWithIds.put(R.id.tvYouRated, 90);
        // ratingBar in slot 91 must be an HDSRatingBar in the layout, since that is the cast
        // applied to it.
        sViewsWithIds.put(R.id.ratingBar, 91);
        sViewsWithIds.put(R.id.lnNote, 92);
        sViewsWithIds.put(R.id.frmNote1, 93);
        sViewsWithIds.put(R.id.divderForDetaiActivity, 94);
        sViewsWithIds.put(R.id.flowLayoutDetail, 95);
        sViewsWithIds.put(R.id.dividerForFlowLayout, 96);
        sViewsWithIds.put(R.id.linStatus, 97);
        sViewsWithIds.put(R.id.relStatus, 98);
        sViewsWithIds.put(R.id.ivStatusTimer, 99);
        sViewsWithIds.put(R.id.txtStatus, 100);
        sViewsWithIds.put(R.id.txtRegister, 101);
        sViewsWithIds.put(R.id.divider, 102);
        sViewsWithIds.put(R.id.surveyContainer, 103);
        sViewsWithIds.put(R.id.llForSurveyButton, 104);
        sViewsWithIds.put(R.id.imSurveyHistory, 105);
        sViewsWithIds.put(R.id.startSurvey, 106);
        sViewsWithIds.put(R.id.llForQuizButton, 107);
        sViewsWithIds.put(R.id.imQuizHistory, 108);
        sViewsWithIds.put(R.id.startQuiz, 109);
        sViewsWithIds.put(R.id.dividerFlowLayout, 110);
        sViewsWithIds.put(R.id.linSpeakers, 111);
        sViewsWithIds.put(R.id.txtSpeakerHeading, 112);
        sViewsWithIds.put(R.id.recyclerViewSpeakers, 113);
        sViewsWithIds.put(R.id.linSponsors, 114);
        sViewsWithIds.put(R.id.txtSponsorHeading, 115);
        sViewsWithIds.put(R.id.recyclerViewSponsors, 116);
        sViewsWithIds.put(R.id.linFilesBroucher, 117);
        sViewsWithIds.put(R.id.txtFilesBroucherHeading, 118);
        sViewsWithIds.put(R.id.recyclerViewFilesBroucher, 119);
        sViewsWithIds.put(R.id.relExtraSpaceSession, 120);
        // bottomExtraSpacing, slot 121, is the highest slot and is passed as the fourth superclass
        // argument.
        sViewsWithIds.put(R.id.bottomExtraSpacing, 121);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, so a new
     * binding reports pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Passes sIncludes, so mapBindings also creates a binding for the included layout and stores
     * it in slot 2.
     */
    public SessionDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 122, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast in the superclass call must match the view actually inflated at that slot, or the
     * cast throws ClassCastException while the binding is built; slot 0, the root, arrives as a
     * LinearLayout and slot 1 as a CustomThemeLinearLayout.
     */
    private SessionDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count given to ViewDataBinding; onFieldChange below returns
        // false, so a change on that field does not on its own schedule a rebind.
        super(bindingComponent, root, 1
                , (CustomThemeAppBarLayout) bindings[9]
                , (AppBarLayout) bindings[5]
                , (CustomThemeImageView) bindings[11]
                , (CustomThemeLinearLayout) bindings[121]
                , (LinearLayout) bindings[0]
                , (NestedScrollView) bindings[45]
                , (CustomThemeImageView) bindings[7]
                , (CustomThemeDividerLine) bindings[94]
                , (CustomThemeDividerLine) bindings[102]
                , (CustomThemeDividerLine) bindings[84]
                , (CustomThemeDividerLine) bindings[110]
                , (CustomThemeDividerLine) bindings[96]
                , (CustomThemeDividerLine) bindings[82]
                , (FlowLayout) bindings[68]
                , (FlowLayout) bindings[95]
                , (RelativeLayout) bindings[40]
                , (HDSCustomThemeButton) bindings[63]
                , (CustomThemeFrameLayout) bindings[10]
                , (HDSCustomThemeButton) bindings[61]
                , (CustomThemeFrameLayout) bindings[6]
                , (HDSCustomThemeButton) bindings[62]
                , (HDSCustomThemeButton) bindings[93]
                , (CustomThemeFrameLayout) bindings[49]
                , (FrameLayout) bindings[16]
                , (FrameLayout) bindings[52]
                , (CustomThemeImageView) bindings[108]
                , (CustomThemeImageView) bindings[105]
                , (CustomThemeImageView) bindings[71]
                , (CustomThemeImageView) bindings[79]
                , (CustomThemeImageView) bindings[65]
                , (ShapeableImageView) bindings[48]
                , (CustomThemeImageView) bindings[14]
                , (CustomThemeImageView) bindings[17]
                , (ImageView) bindings[53]
                , (CustomThemeImageView) bindings[76]
                , (CardLayoutBinding2) bindings[2]
                , (CustomThemeLinearLayout) bindings[1]
                , (AppCompatImageView) bindings[88]
                , (ImageView) bindings[31]
                , (ImageView) bindings[32]
                , (ImageView) bindings[37]
                , (ImageView) bindings[42]
                , (ImageView) bindings[99]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[117]
                , (RelativeLayout) bindings[4]
                , (CustomThemeLinearLayout) bindings[56]
                , (LinearLayout) bindings[69]
                , (LinearLayout) bindings[46]
                , (CustomThemeLinearLayout) bindings[15]
                , (LinearLayout) bindings[86]
                , (CustomThemeLinearLayout) bindings[13]
                , (LinearLayout) bindings[57]
                , (LinearLayout) bindings[58]
                , (LinearLayout) bindings[81]
                , (LinearLayout) bindings[78]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[74]
                , (LinearLayout) bindings[85]
                , (LinearLayout) bindings[111]
                , (LinearLayout) bindings[114]
                , (LinearLayout) bindings[97]
                , (LinearLayout) bindings[38]
                , (CustomThemeLinearLayout) bindings[19]
                , (RelativeLayout) bindings[22]
                , (LinearLayout) bindings[87]
                , (CustomThemeLinearLayout) bindings[107]
                , (CustomThemeLinearLayout) bindings[104]
                , (LinearLayout) bindings[92]
                , (View) bindings[24]
                , (ImageView) bindings[27]
                , (CustomThemeRelativeLayout) bindings[47]
                , (ProgressBar) bindings[44]
                , (HDSRatingBar) bindings[91]
                , (RecyclerView) bindings[119]
                , (RecyclerView) bindings[113]
                , (RecyclerView) bindings[116]
                , (RecyclerView) bindings[72]
                , (RelativeLayout) bindings[25]
                , (CustomThemeLinearLayout) bindings[120]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[98]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[34]
                , (SeekBar) bindings[29]
                , (TextView) bindings[28]
                , (HDSBodyTextView) bindings[109]
                , (HDSBodyTextView) bindings[106]
                , (CustomThemeLinearLayout) bindings[103]
                , (TextView) bindings[30]
                , (HDSCaptionTextView) bindings[89]
                , (HDSCaptionTextView) bindings[60]
                , (HDSBodyTextView) bindings[83]
                , (CustomThemeTextView) bindings[43]
                , (HDSHeadingTextView) bindings[8]
                , (HDSHeadingTextView) bindings[12]
                , (HDSHeadingTextView) bindings[75]
                , (HDSCaptionTextView) bindings[59]
                , (HDSBodyTextView) bindings[67]
                , (TextView) bindings[39]
                , (HDSCaptionTextView) bindings[90]
                , (HDSCaptionTextView) bindings[18]
                , (HDSHeadingTextView) bindings[118]
                , (HDSCustomThemeButton) bindings[101]
                , (HDSCaptionTextView) bindings[77]
                , (HDSCaptionTextView) bindings[55]
                , (HDSCaptionTextView) bindings[80]
                , (HDSCaptionTextView) bindings[66]
                , (HDSHeadingTextView) bindings[51]
                , (HDSBodyTextView) bindings[50]
                , (HDSHeadingTextView) bindings[112]
                , (HDSHeadingTextView) bindings[115]
                , (HDSBodyTextView) bindings[100]
                , (HDSBodyTextView) bindings[73]
                , (TextView) bindings[54]
                , (HDSHeadingTextView) bindings[70]
                , (HDSCustomThemeButton) bindings[20]
                , (VideoView) bindings[41]
                , (ProgressBar) bindings[33]
                , (ProgressBar) bindings[36]
                , (WebView) bindings[23]
                , (WebView) bindings[35]
        );
        // Clears the plain view tag on the container view; the binding is kept under the separate
        // R.id.dataBinding key set below.
        this.container.setTag(null);
        // register this binding as the parent of the included layout
        ViewDataBinding binding = this.includedBinding;
        // Only a non-null include is linked, and only once, here in the constructor.
        if (binding != null) {
            setContainedBinding(binding);
        }
        // The same tag clearing for themedBoxLayout, a superclass field filled from the arguments
        // above.
        this.themedBoxLayout.setTag(null);
        // Lets lookups that start from the root view find this binding through this tag.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the include is linked, because invalidateAll also invalidates
        // includedBinding.
        invalidateAll();
    }
    /**
     * Sets this binding's own flag to 0x2, marks the include dirty, then asks the framework for a
     * rebind; repeated calls just write the same value again.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with hasPendingBindings or executeBindings,
        // which read and clear the same field under the same monitor.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty too, so the next rebind reaches it as well.
        includedBinding.invalidateAll();
        requestRebind();
    }
    /**
     * Checks in two steps: its own flags under the lock, then the include outside it; for example,
     * if only the include was marked dirty, mDirtyFlags is 0 but this still returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Has no views of its own to update, so the only work is clearing the flag and then running
     * executeBindingsOn, which executes the include's pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

    /**
     * Accepts any variableId and ignores the value, reporting success so no caller sees a rejected
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returning false tells ViewDataBinding that no field change requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
