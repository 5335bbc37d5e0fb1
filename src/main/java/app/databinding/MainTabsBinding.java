/*
 * Declares an abstract binding base whose only work is to keep, in final fields, the views and
 * included bindings that a subclass constructor passes in; it holds no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.CustomThemeViewPager;

public abstract class MainTabsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final CustomThemeRelativeLayout contentLayout;
    /**
     * An included binding, not a view; its views are reached through that binding.
     */
    public final ScreenTitleBinding headerView;
    /**
     * Also an included binding rather than a view.
     */
    public final ViewPagerBinding toolbarView;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomThemeTabLayout tabLayout;
    /**
     * Two pager references are kept, a CustomThemeViewPager and a ViewPager2, each exactly as the
     * subclass passed it.
     */
    public final CustomThemeViewPager viewPager;
    public final ViewPager2 pager2;

    public MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CoordinatorLayout clAdditionalContainer
        , CustomThemeRelativeLayout contentLayout, ScreenTitleBinding headerView
        , ViewPagerBinding toolbarView, SwipeRefreshLayout swipeRefresh
        , CustomThemeTabLayout tabLayout, CollapsingToolbarLayout toolbar
        , CustomThemeTextView toolbarTitle, CustomThemeViewPager viewPager
        , ViewPager2 pager2) {
        // The local field count goes straight to ViewDataBinding; every field below is assigned
        // exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.toolbarView = toolbarView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.pager2 = pager2;
    }
}
