/*
 * Binds a layout built from a swipe-refresh view, a collapsing app bar, a tab layout and two
 * pagers. The static tables tell ViewDataBinding.mapBindings where each of 14 views lands, and the
 * private constructor hands those views to MainTabsBinding and links two included bindings to this
 * one. The dirty state is dirtyFlags, guarded by the instance lock. invalidateAll sets it and
 * forwards the call to both included bindings, executeBindings clears it and runs both included
 * bindings, and hasPendingBindings looks at all three. No variable or observable field changes any
 * bound view.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class ContestScreenBinding extends MainTabsBinding {
    // included layouts: screen title inside view 1, sponsor ad pager inside view 2
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    // view id -> index in the bindings array
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        // Sized to 14, the same as the bindings array, so any slot can be named as an include
        // target.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The included binding is stored in slot 4, which the constructor casts to
        // ScreenTitleBinding.
        includedLayouts.setIncludes(1, new String[] {"screen_title_layout"}, new int[] {4}, new int[] {com.torritra.amcoe2023.R.layout.screen_title_layout});
        // This include is stored in slot 3, which the constructor casts to ViewPagerBinding.
        includedLayouts.setIncludes(2, new String[] {"layout_sponsor_ad_viewpager"}, new int[] {3}, new int[] {com.torritra.amcoe2023.R.layout.layout_sponsor_ad_viewpager});
        viewIdIndexMap = new android.util.SparseIntArray();
        // The ids start at slot 5 because slots 0 to 2 hold the untagged root and include
        // containers, and slots 3 and 4 hold the includes.
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.swipeToRefresh, 5);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.coordinator, 6);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.app_bar_layout, 7);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.toolbar_layout, 8);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.rlParticipateParent, 9);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.tvParticipateLable, 10);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.vpJoinContest, 11);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.tabLayout, 12);
        viewIdIndexMap.put(com.torritra.amcoe2023.R.id.viewPager, 13);
    }

    public ContestScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 14-slot array from both tables. The private
        // constructor then reads that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdIndexMap));
    }
    private ContestScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count given to ViewDataBinding. The cast order must match
        // MainTabsBinding's parameters, and each slot comes from viewIdIndexMap: for example,
        // bindings[7] is app_bar_layout.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.torritra.theme.views.CustomThemeRelativeLayout) bindings[9]
            , (ScreenTitleBinding) bindings[4]
            , (ViewPagerBinding) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.torritra.theme.views.CustomThemeTabLayout) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (com.torritra.theme.views.CustomThemeTextView) bindings[10]
            , (com.torritra.theme.views.CustomThemeViewPager) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((com.torritra.theme.views.CustomThemeLinearLayout) bindings[1]).setTag(null);
        ((android.widget.FrameLayout) bindings[2]).setTag(null);
        // link the included bindings back to this one
        ViewDataBinding headerView = this.headerView;
        // setContainedBinding makes this binding the container of the include. The null check
        // skips any include slot that mapBindings left empty.
        if (headerView != null) {
            setContainedBinding(headerView);
        }
        ViewDataBinding toolbarView = this.toolbarView;
        if (toolbarView != null) {
            setContainedBinding(toolbarView);
        }
        // This tag is what DataBindingUtil.getBinding(root) reads to return this instance.
        root.setTag(com.torritra.amcoe2023.R.id.dataBinding, this);
        // The field initializer has already set every bit by this point. This call narrows the
        // flags and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Local bit 0x4 replaces any other bits. The same call is then pushed to both
                // included bindings before requestRebind().
                dirtyFlags = 0x4L;
        }
        // These calls run outside this binding's lock, so each included binding takes only its own
        // lock.
        this.toolbarView.invalidateAll();
        this.headerView.invalidateAll();
        // This only asks for a rebind. The work runs later, when pending bindings execute.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0x0L;
        }
        // Only this binding's bits are cleared here. The included bindings get executeBindingsOn(), not executeBindings().
        executeBindingsOn(this.toolbarView);
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns at the first true. For example, right after construction dirtyFlags is 0x4, so
        // it answers true without asking either include.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true for any id without storing the value, so setting a variable never changes the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Always false: with no observed fields, a change notification never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
