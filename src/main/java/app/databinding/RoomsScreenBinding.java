/*
 * Binds a rooms screen and two included layouts, a screen title and a sponsor ad pager. The screen
 * has a paged room list, a live-session toggle with filter and search icons, tab and radio
 * selectors, and a filter bottom sheet with reset and apply buttons. It also has an empty-state
 * message and a progress bar. The constructor maps forty slots, hands them to MainScreenBinding,
 * clears the tags of three container views, links both includes and marks everything dirty.
 * invalidateAll(), executeBindings() and hasPendingBindings() each handle this binding's flags
 * first and then both includes, so pending work in any of the three shows up here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.BottomSheetViewPager;

public class RoomsScreenBinding extends MainScreenBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size of 40 matches the slot array: slot 0 for the root plus slots 1 to 39 for views
        // and include bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // The title layout is included inside the view in slot 1, and its binding lands in slot 4.
        sIncludes.setIncludes(
            1,
            new String[] {"screen_title_layout"},
            new int[] {4},
            new int[] {R.layout.screen_title_layout});
        // The sponsor ad pager is included inside slot 2, the FrameLayout, and its binding lands
        // in slot 3.
        sIncludes.setIncludes(
            2,
            new String[] {"layout_sponsor_ad_viewpager"},
            new int[] {3},
            new int[] {R.layout.layout_sponsor_ad_viewpager});
        // The ids fill slots 5 to 39 in order. Slots 0 to 4 are kept for the root, the two include
        // parents and the two include bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerRooms, 5);
        sViewsWithIds.put(R.id.coordinator, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.linLiveToggle, 8);
        sViewsWithIds.put(R.id.linLiveSwitch, 9);
        sViewsWithIds.put(R.id.txtLiveSession, 10);
        sViewsWithIds.put(R.id.swtchLiveSession, 11);
        sViewsWithIds.put(R.id.imgFilter, 12);
        sViewsWithIds.put(R.id.linFilterSelectedCount, 13);
        sViewsWithIds.put(R.id.tvFilterCount, 14);
        sViewsWithIds.put(R.id.imgSearch, 15);
        sViewsWithIds.put(R.id.radioScrollView, 16);
        sViewsWithIds.put(R.id.radioGrpSelection, 17);
        sViewsWithIds.put(R.id.tabLayout, 18);
        sViewsWithIds.put(R.id.viewTabLayout, 19);
        sViewsWithIds.put(R.id.viewPager, 20);
        sViewsWithIds.put(R.id.viewBG, 21);
        sViewsWithIds.put(R.id.bottom_sheet_drawer, 22);
        sViewsWithIds.put(R.id.relNotch, 23);
        sViewsWithIds.put(R.id.titleBg, 24);
        sViewsWithIds.put(R.id.linBottomsheetContent, 25);
        sViewsWithIds.put(R.id.linBottomSheet, 26);
        sViewsWithIds.put(R.id.txtTitle, 27);
        sViewsWithIds.put(R.id.txtFilterCount, 28);
        sViewsWithIds.put(R.id.tabLayoutFilter, 29);
        sViewsWithIds.put(R.id.filterViewPager, 30);
        sViewsWithIds.put(R.id.linButtons, 31);
        sViewsWithIds.put(R.id.llResetAll, 32);
        sViewsWithIds.put(R.id.tvResetAll, 33);
        sViewsWithIds.put(R.id.llApply, 34);
        sViewsWithIds.put(R.id.tvApply, 35);
        sViewsWithIds.put(R.id.llDummyView, 36);
        sViewsWithIds.put(R.id.linNoDataSession, 37);
        sViewsWithIds.put(R.id.txtEmpty, 38);
        sViewsWithIds.put(R.id.progressBar, 39);
    }

    /**
     * -1 sets every bit until the constructor's call to invalidateAll() replaces it.
     */
    public long mDirtyFlags = -1L;

    public RoomsScreenBinding(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes lets mapBindings() create bindings for the two included views in slots
        // 3 and 4 instead of treating them as plain views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private RoomsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves bits 0 and 1, which is why invalidateAll() uses 4.
        // Each cast must match its slot's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[7], (RelativeLayout) bindings[22],
                (CoordinatorLayout) bindings[6], (BottomSheetViewPager) bindings[30],
                (CustomThemeImageView) bindings[12], (CustomThemeImageView) bindings[15],
                (LinearLayout) bindings[26], (LinearLayout) bindings[25], (LinearLayout) bindings[31],
                (CustomThemeLinearLayout) bindings[1], (CustomThemeLinearLayout) bindings[13],
                (ConstraintLayout) bindings[9], (LinearLayout) bindings[8], (LinearLayout) bindings[37],
                (LinearLayout) bindings[34], (View) bindings[36], (LinearLayout) bindings[32],
                (ProgressBar) bindings[39], (RadioGroup) bindings[17], (HorizontalScrollView) bindings[16],
                (RelativeLayout) bindings[23], (ScreenTitleBinding) bindings[4],
                (ViewPagerBinding) bindings[3], (HDSCustomThemeSwitch) bindings[11],
                (CustomThemeTabLayout) bindings[18], (TabLayout) bindings[29], (View) bindings[24],
                (HDSCustomThemeButton) bindings[35], (HDSCaptionTextView) bindings[14],
                (HDSCustomThemeButton) bindings[33], (CustomThemeTextView) bindings[38],
                (HDSCustomThemeButton) bindings[28], (HDSBodyTextView) bindings[10],
                (HDSHeadingTextView) bindings[27], (View) bindings[21], (ViewPager) bindings[20],
                (ViewPager2) bindings[5], (CustomThemeDividerLine) bindings[19]);
        // primaryContainer is slot 1, the title include's parent. Slot 0 and the slot-2
        // FrameLayout that hosts the ad pager are cleared the same way below.
        this.primaryContainer.setTag(null);
        final CustomThemeLinearLayout parent0 = (CustomThemeLinearLayout) bindings[0];
        parent0.setTag(null);
        final FrameLayout parent1 = (FrameLayout) bindings[2];
        parent1.setTag(null);
        // Each include stores this binding in mContainingBinding, so both links are set before invalidateAll() runs below.
        ViewDataBinding titleBinding = include;
        if(titleBinding != null) setContainedBinding(titleBinding);
        ViewDataBinding adBinding = includeLayout;
        if(adBinding != null) setContainedBinding(adBinding);
        View v = root;
        v.setTag(R.id.dataBinding, this);
        // Runs last, because invalidateAll() also calls invalidateAll() on both includes and needs them assigned.
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is bit 2, computed as 1 << 2, the first bit above the two local fields.
            mDirtyFlags = 4L;
        }
        // Both includes are reset too, so hasPendingBindings() reports pending work from them as well.
        includeLayout.invalidateAll();
        include.invalidateAll();
        // Scheduled last, after both includes are marked, so one pass covers all three bindings.
        requestRebind();
    }

    /**
     * Executes pending expressions.
     */
    @Override
    public void executeBindings() {
        // Flags are cleared before the includes run. An invalidateAll() that arrives meanwhile sets them
        // again, so the change is not lost.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // The ad pager runs before the title, the same order used in invalidateAll() and
        // hasPendingBindings().
        executeBindingsOn(includeLayout);
        executeBindingsOn(include);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each include is asked only when this binding's own flags are clear, and the first
        // include with pending work ends the check.
        if(includeLayout.hasPendingBindings()) return true;
        if(include.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so a change notification never sets either reserved
        // bit.
        return false;
    }
}
