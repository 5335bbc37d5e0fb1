/*
 * Binds a screen built from a scrolling detail area, a video area with player controls and web
 * views, rows of buttons and several recycler lists. It also binds two included layouts: a
 * placeholder inside the shimmer view and a tab bar inside the coordinator. mapBindings fills an
 * 87-slot array from VIEW_IDS and INCLUDES, and the private constructor casts each slot and passes
 * it to ActivityMeetingBinding. The included bindings are then attached as children. Every later
 * invalidation, binding pass and pending check handles this binding first and then both children.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class DorteRexProfileBinding extends ActivityMeetingBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // 87 matches the slot count given to mapBindings. In each setIncludes call, the int array
        // names the slot that receives the included layout's binding. The placeholder's binding
        // lands in slot 3, later cast to EmptyStateBinding2; the tab bar's lands in slot 4, cast
        // to ProfileEditTabsBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(87);
        // The shimmer placeholder is included inside view 1, the bottom tabs inside view 2.
        INCLUDES.setIncludes(1, new String[]{"layout_virtual_booth_view_profile_shimmer_placeholder"}, new int[]{3}, new int[]{R.layout.layout_virtual_booth_view_profile_shimmer_placeholder});
        INCLUDES.setIncludes(2, new String[]{"layout_session_bottom_tabs"}, new int[]{4}, new int[]{R.layout.layout_session_bottom_tabs});
        // Slots 5 to 86 come from view ids, and slots 0 to 4 are not listed here. For example,
        // R.id.seekBar maps to 29, which the constructor casts to SeekBar.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.relNotch, 5);
        VIEW_IDS.put(R.id.llTop, 6);
        VIEW_IDS.put(R.id.vbProfileMainLayout, 7);
        VIEW_IDS.put(R.id.appBarLayout, 8);
        VIEW_IDS.put(R.id.rlTop, 9);
        VIEW_IDS.put(R.id.llBack, 10);
        VIEW_IDS.put(R.id.tvTitle, 11);
        VIEW_IDS.put(R.id.llChat, 12);
        VIEW_IDS.put(R.id.llBookMark, 13);
        VIEW_IDS.put(R.id.bottomSheetNestedScroll, 14);
        VIEW_IDS.put(R.id.viewProfile, 15);
        VIEW_IDS.put(R.id.profileLayout, 16);
        VIEW_IDS.put(R.id.imgProfileBg, 17);
        VIEW_IDS.put(R.id.ivProfileBanner, 18);
        VIEW_IDS.put(R.id.ivProfileMain, 19);
        VIEW_IDS.put(R.id.llProfileBg, 20);
        VIEW_IDS.put(R.id.ivPlay, 21);
        VIEW_IDS.put(R.id.flVideoMain, 22);
        VIEW_IDS.put(R.id.playerView, 23);
        VIEW_IDS.put(R.id.overlayWebView, 24);
        VIEW_IDS.put(R.id.relControls, 25);
        VIEW_IDS.put(R.id.linControls, 26);
        VIEW_IDS.put(R.id.play, 27);
        VIEW_IDS.put(R.id.seekTime, 28);
        VIEW_IDS.put(R.id.seekBar, 29);
        VIEW_IDS.put(R.id.totalTime, 30);
        VIEW_IDS.put(R.id.ivFullScreen, 31);
        VIEW_IDS.put(R.id.webViewProgress, 32);
        VIEW_IDS.put(R.id.relVimeoWebvie, 33);
        VIEW_IDS.put(R.id.wvVideoVimeo, 34);
        VIEW_IDS.put(R.id.webviewProgressVimeo, 35);
        VIEW_IDS.put(R.id.linVimeoVideoNotStated, 36);
        VIEW_IDS.put(R.id.tvVimeoNoVideoMsg, 37);
        VIEW_IDS.put(R.id.llViewProfileLogo, 38);
        VIEW_IDS.put(R.id.ivProfileLogo, 39);
        VIEW_IDS.put(R.id.emptyProfileLogo, 40);
        VIEW_IDS.put(R.id.llContent, 41);
        VIEW_IDS.put(R.id.txtSponserName, 42);
        VIEW_IDS.put(R.id.txtProfileName, 43);
        VIEW_IDS.put(R.id.ivLive, 44);
        VIEW_IDS.put(R.id.tvAddress, 45);
        VIEW_IDS.put(R.id.flowLayout, 46);
        VIEW_IDS.put(R.id.llShareDetails, 47);
        VIEW_IDS.put(R.id.llRating, 48);
        VIEW_IDS.put(R.id.tvRateLabel, 49);
        VIEW_IDS.put(R.id.ratingBar, 50);
        VIEW_IDS.put(R.id.llSocial, 51);
        VIEW_IDS.put(R.id.llFacebook, 52);
        VIEW_IDS.put(R.id.llTwitter, 53);
        VIEW_IDS.put(R.id.llLinkdin, 54);
        VIEW_IDS.put(R.id.llInstagram, 55);
        VIEW_IDS.put(R.id.llWhatsApp, 56);
        VIEW_IDS.put(R.id.llVisitWebsite, 57);
        VIEW_IDS.put(R.id.llAboutHeading, 58);
        VIEW_IDS.put(R.id.tvAboutHeading, 59);
        VIEW_IDS.put(R.id.txtAbout, 60);
        VIEW_IDS.put(R.id.llGetInTouch, 61);
        VIEW_IDS.put(R.id.tvGetInTouchHeading, 62);
        VIEW_IDS.put(R.id.llCall, 63);
        VIEW_IDS.put(R.id.ivCall, 64);
        VIEW_IDS.put(R.id.tvCall, 65);
        VIEW_IDS.put(R.id.llEmail, 66);
        VIEW_IDS.put(R.id.tvEmail, 67);
        VIEW_IDS.put(R.id.llGetLaptop, 68);
        VIEW_IDS.put(R.id.ctaTitle, 69);
        VIEW_IDS.put(R.id.tvCtaDescription, 70);
        VIEW_IDS.put(R.id.tvCtaLabel, 71);
        VIEW_IDS.put(R.id.llRoom, 72);
        VIEW_IDS.put(R.id.tvRooms, 73);
        VIEW_IDS.put(R.id.rvOpenRooms, 74);
        VIEW_IDS.put(R.id.llVideo, 75);
        VIEW_IDS.put(R.id.tvVideos, 76);
        VIEW_IDS.put(R.id.recyclerVideos, 77);
        VIEW_IDS.put(R.id.llProduct, 78);
        VIEW_IDS.put(R.id.tvProductAndServices, 79);
        VIEW_IDS.put(R.id.recyclerViewProductAndService, 80);
        VIEW_IDS.put(R.id.llPeople, 81);
        VIEW_IDS.put(R.id.txtPeople, 82);
        VIEW_IDS.put(R.id.recyclerViewPeople, 83);
        VIEW_IDS.put(R.id.linFiles, 84);
        VIEW_IDS.put(R.id.tvFiles, 85);
        VIEW_IDS.put(R.id.recyclerViewFiles, 86);
    }

    /**
     * Bit flags for pending work: -1 during construction, 4 after invalidateAll and 0 once
     * executeBindings has run. Every read and write happens under this object's lock.
     */
    public long dirtyFlags;

    public DorteRexProfileBinding(DataBindingComponent bindingComponent, View view) {
        // Walks the inflated hierarchy once, filling an 87-slot array with the views found through
        // VIEW_IDS and with the bindings of the two included layouts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 87, INCLUDES, VIEW_IDS));
    }

    private DorteRexProfileBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 2 is the local field count handed to the base. The remaining arguments are
        // positional, so each cast must match the view actually stored in that slot; a mismatch
        // throws ClassCastException during construction.
        super(bindingComponent, view, 2, (CustomThemeAppBarLayout) objects[8],
                (ProfileEditTabsBinding) objects[4], (LinearLayout) objects[0], (NestedScrollView) objects[14],
                (CustomThemeCoordinatorLayout) objects[2], (HDSHeadingTextView) objects[69], (PorterShapeImageView) objects[40],
                (FrameLayout) objects[22], (FlowLayout) objects[46], (PorterShapeImageView) objects[17], (CustomThemeImageView) objects[64],
                (ImageView) objects[31], (AppCompatImageView) objects[44], (ImageView) objects[21], (AppCompatImageView) objects[18],
                (AppCompatImageView) objects[39], (AppCompatImageView) objects[19], (LinearLayout) objects[26],
                (LinearLayout) objects[84], (LinearLayout) objects[36], (LinearLayout) objects[58], (CustomThemeFrameLayout) objects[10],
                (HDSCustomThemeButton) objects[13], (LinearLayout) objects[63], (HDSCustomThemeButton) objects[12], (LinearLayout) objects[41],
                (LinearLayout) objects[66], (HDSCustomThemeButton) objects[52], (LinearLayout) objects[61],
                (CustomThemeLinearLayout) objects[68], (HDSCustomThemeButton) objects[55], (HDSCustomThemeButton) objects[54],
                (LinearLayout) objects[81], (LinearLayout) objects[78], (LinearLayout) objects[20], (LinearLayout) objects[48],
                (LinearLayout) objects[72], (HDSCustomThemeButton) objects[47], (LinearLayout) objects[51],
                (CustomThemeLinearLayout) objects[6], (HDSCustomThemeButton) objects[53], (LinearLayout) objects[75],
                (CustomThemeCardView) objects[38], (HDSCustomThemeButton) objects[57], (HDSCustomThemeButton) objects[56],
                (View) objects[24], (ImageView) objects[27], (WebView) objects[23], (RelativeLayout) objects[16],
                (HDSRatingBar) objects[50], (RecyclerView) objects[77], (RecyclerView) objects[86], (RecyclerView) objects[83],
                (RecyclerView) objects[80], (RelativeLayout) objects[25], (RelativeLayout) objects[5], (RelativeLayout) objects[33],
                (RelativeLayout) objects[9], (RecyclerView) objects[74], (SeekBar) objects[29], (TextView) objects[28],
                (EmptyStateBinding2) objects[3], (ShimmerLayout) objects[1], (TextView) objects[30],
                (HDSHeadingTextView) objects[59], (CustomThemeTextView) objects[45], (HDSBodyTextView) objects[65],
                (HDSBodyTextView) objects[70], (HDSCustomThemeButton) objects[71], (HDSBodyTextView) objects[67],
                (HDSHeadingTextView) objects[85], (HDSHeadingTextView) objects[62], (HDSHeadingTextView) objects[79],
                (HDSHeadingTextView) objects[49], (HDSHeadingTextView) objects[73], (HDSHeadingTextView) objects[11],
                (HDSHeadingTextView) objects[76], (TextView) objects[37], (HDSCaptionTextView) objects[60],
                (HDSHeadingTextView) objects[82], (HDSHeadingTextView) objects[43], (HDSCaptionTextView) objects[42],
                (RelativeLayout) objects[7], (View) objects[15], (ProgressBar) objects[32], (ProgressBar) objects[35],
                (WebView) objects[34]);
        // Set before anything else, so the binding reads as pending until invalidateAll runs at
        // the end.
        this.dirtyFlags = -1L;
        // Attaching each non-null included binding as a contained child routes that child's rebind
        // requests through this binding.
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        // Clears the tags of the container, coordinator and shimmer views once mapping is done.
        this.container.setTag(null);
        this.coordinator.setTag(null);
        if (this.includeShimmer != null) {
            setContainedBinding(this.includeShimmer);
        }
        this.shimmer.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so lookups from that
        // view find it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    /**
     * Marks this binding dirty with flag 4, marks both children dirty, then schedules one rebind.
     * Because the children are contained bindings, their own rebind requests fold into this one.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.includeShimmer.invalidateAll();
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Clears the flag before running the children, so an invalidation that arrives during their
     * pass is kept for the next one. No views of this binding change here; the shimmer placeholder
     * is bound before the header.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.includeShimmer);
        executeBindingsOn(this.includeHeader);
    }

    /**
     * Returns true if this binding's flags are nonzero or either child has pending work. After
     * executeBindings has cleared all three, it returns false. The lock is released before the
     * children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeShimmer.hasPendingBindings()) {
            return true;
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and value without storing them and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No observed field triggers a rebind here; returning false leaves dirtyFlags unchanged.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
