/*
 * Concrete binding for a tabbed screen. It maps an app bar, tabs, sync-calendar controls, two
 * pagers and three included layouts into a 13-slot array and hands them to TabsBinding. No
 * variables are bound, so invalidateAll, hasPendingBindings and executeBindings only manage a
 * dirty flag and forward the same call to the three included bindings in a fixed order. The
 * constructor links the includes and tags the root before invalidateAll schedules the first
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.amcoe2023.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeCoordinatorLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.CustomThemeViewPager;

public class TabbedViewPagerBinding extends TabsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // All three includes sit inside the view in slot 1 and land in slots 2, 3 and 4 in the
        // order listed. For example, screen_title_layout goes to slot 3 and is cast to
        // ScreenTitleBinding.
        sIncludes.setIncludes(1, new String[]{"layout_sponsor_ad_viewpager", "screen_title_layout", "search_layout"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_sponsor_ad_viewpager, R.layout.screen_title_layout, R.layout.search_layout});
        // Ids map to slots 5 to 12. With the root at 0, its container at 1 and the includes at 2
        // to 4, the highest slot, 12, makes the size 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_tab_search, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.ivDownload, 7);
        sViewsWithIds.put(R.id.ivSyncCalendar, 8);
        sViewsWithIds.put(R.id.linSyncCalendar, 9);
        sViewsWithIds.put(R.id.tvSyncCalendar, 10);
        sViewsWithIds.put(R.id.viewPager2, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }

    public TabbedViewPagerBinding(DataBindingComponent bindings, View root) {
        // mapBindings fills all 13 slots in one pass, before the private constructor can call
        // super.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 13, sIncludes, sViewsWithIds));
    }

    // Views are mapped before the superclass receives them
    private TabbedViewPagerBinding(DataBindingComponent bindings, View root, Object[] bindings2) {
        // Slots 7 (ivDownload) and 8 (ivSyncCalendar) are cast to buttons, and slot 12 (viewPager)
        // is passed before slot 11 (viewPager2). Positions must match TabsBinding's parameters.
        super(bindings, root, 3, (AppBarLayout) bindings2[5], (HDSCustomThemeButton) bindings2[7],
                (HDSCustomThemeButton) bindings2[8], (LinearLayout) bindings2[9],
                (ScreenTitleBinding) bindings2[3], (SearchViewBinding) bindings2[4],
                (ViewPagerBinding) bindings2[2], (CustomThemeTabLayout) bindings2[6],
                (CustomThemeTextView) bindings2[10], (CustomThemeViewPager) bindings2[12],
                (ViewPager2) bindings2[11]);
        ((CustomThemeCoordinatorLayout) bindings2[0]).setTag(null);
        ((CustomThemeLinearLayout) bindings2[1]).setTag(null);
        // Links each include to this binding. A null include is skipped here, but invalidateAll
        // dereferences all three, so each must exist.
        if (this.includeScreenTitle != null) {
            setContainedBinding(this.includeScreenTitle);
        }
        if (this.includeSearchView != null) {
            setContainedBinding(this.includeSearchView);
        }
        if (this.includeViewPager != null) {
            setContainedBinding(this.includeViewPager);
        }
        // Lets a later lookup on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is a nonzero marker that overwrites the initial -1 and keeps hasPendingBindings
            // true until executeBindings sets 0.
            mDirtyFlags = 8L;
        }
        // Each include is marked dirty too, so executeBindings has their work to forward.
        this.includeViewPager.invalidateAll();
        this.includeScreenTitle.invalidateAll();
        this.includeSearchView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flag is clear; the first dirty include ends the
        // search.
        if (this.includeViewPager.hasPendingBindings()) {
            return true;
        }
        if (this.includeScreenTitle.hasPendingBindings()) {
            return true;
        }
        if (this.includeSearchView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the includes' pending bindings in the same order invalidateAll dirtied them.
        executeBindingsOn(this.includeViewPager);
        executeBindingsOn(this.includeScreenTitle);
        executeBindingsOn(this.includeSearchView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
