/*
 * Holds the views and nested layout bindings of a screen as public final fields for subclasses of
 * ViewDataBinding to fill. A subclass resolves each view from its inflated layout and passes them
 * all to the single constructor, which stores each one once. The class adds no binding logic of
 * its own, so dirty tracking and rebinding stay with ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/**
 * Base binding for a layout with an app bar, swipe refresh, lists and a sponsored banner.
 */
public abstract class ActivityLayoutBinding extends ViewDataBinding
{

    /**
     * Arguments map one to one onto the fields of the same name, so a subclass must pass them in
     * exactly this order. Nothing is checked for null, so a view absent from the layout leaves its
     * field null for the life of the binding.
     */
    public ActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , CustomThemeDividerLine dividerLine
        , EmptyScreenBinding toolbarInclude
        , BottomLoaderBinding headerInclude
        , LinearLayout linearLayoutOne
        , LinearLayout linearLayoutTwo
        , NestedScrollView scrollView
        , RelativeLayout relativeLayoutOne
        , RelativeLayout relativeLayoutTwo
        , CustomThemeRelativeLayout themeRelativeLayout
        , ShimmerRecyclerView shimmerList
        , RecyclerView recyclerOne
        , RecyclerView recyclerTwo
        , ScreenTitleBinding tooltipInclude
        , SearchViewBinding emptyStateInclude
        , ViewPagerBinding sponsoredBannerInclude
        , SwipeRefreshLayout swipeRefresh
        , ViewPager2 bannerPager
    ) {
        // Java requires the superclass call to come first. It hands over the binding component,
        // the root view and the local field count that ViewDataBinding uses to size its tracking
        // of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.dividerLine = dividerLine;
        this.toolbarInclude = toolbarInclude;
        this.headerInclude = headerInclude;
        this.linearLayoutOne = linearLayoutOne;
        this.linearLayoutTwo = linearLayoutTwo;
        this.scrollView = scrollView;
        this.relativeLayoutOne = relativeLayoutOne;
        this.relativeLayoutTwo = relativeLayoutTwo;
        this.themeRelativeLayout = themeRelativeLayout;
        this.shimmerList = shimmerList;
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.tooltipInclude = tooltipInclude;
        this.emptyStateInclude = emptyStateInclude;
        this.sponsoredBannerInclude = sponsoredBannerInclude;
        this.swipeRefresh = swipeRefresh;
        this.bannerPager = bannerPager;
    }
    public final AppBarLayout appBar;
    public final CustomThemeDividerLine dividerLine;
    /**
     * This field and four later ones typed as bindings hold nested bindings of included layouts
     * rather than plain views; the views inside those layouts are reached through these objects.
     */
    public final EmptyScreenBinding toolbarInclude;
    public final BottomLoaderBinding headerInclude;
    public final LinearLayout linearLayoutOne;
    public final LinearLayout linearLayoutTwo;
    public final NestedScrollView scrollView;
    public final RelativeLayout relativeLayoutOne;
    public final RelativeLayout relativeLayoutTwo;
    public final CustomThemeRelativeLayout themeRelativeLayout;
    public final ShimmerRecyclerView shimmerList;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final ScreenTitleBinding tooltipInclude;
    public final SearchViewBinding emptyStateInclude;
    public final ViewPagerBinding sponsoredBannerInclude;
    public final SwipeRefreshLayout swipeRefresh;
    public final ViewPager2 bannerPager;
}
