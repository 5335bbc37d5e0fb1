/*
 * Abstract holder for the views of a feed screen. Besides plain views, it holds two included
 * sub-bindings, two shimmer lists, two radio groups, a swipe-to-refresh container and a theme
 * switch. The constructor forwards the binding component, root and count to ViewDataBinding and
 * copies each argument into the same-named public final field. A subclass that maps the layout
 * decides which view fills each field, and nothing here checks for null.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class CommunityFeedBinding extends ViewDataBinding {

    public final CustomThemeDividerLine dividerLine;
    /**
     * The binding of an included layout rather than a view; that layout's own views are reached
     * through it.
     */
    public final EmptyScreenBinding shimmerPlaceholder;
    /**
     * Also the binding of an included layout, typed BottomLoaderBinding, not a view.
     */
    public final BottomLoaderBinding errorState;
    public final LinearLayout contentContainer;
    public final NestedScrollView scrollView;
    public final ShimmerRecyclerView shimmerList;
    public final HorizontalScrollView filterScroll;
    public final RadioGroup radioGroupPrimary;
    public final RadioGroup radioGroupSecondary;
    public final HorizontalScrollView tabScroll;
    public final ShimmerRecyclerView shimmerGrid;
    public final RelativeLayout panelStart;
    public final RelativeLayout panelEnd;
    public final CustomThemeRelativeLayout contentLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final HDSCustomThemeSwitch themeSwitch;
    public final HDSBodyTextView captionText;

    /**
     * numIndices goes straight to ViewDataBinding as the count of observable local fields this
     * binding may track.
     */
    public CommunityFeedBinding(Object bindingComponent, View root, int numIndices
            , CustomThemeDividerLine dividerLine,
            EmptyScreenBinding shimmerPlaceholder,
            BottomLoaderBinding errorState,
            LinearLayout contentContainer,
            NestedScrollView scrollView,
            ShimmerRecyclerView shimmerList,
            HorizontalScrollView filterScroll,
            RadioGroup radioGroupPrimary,
            RadioGroup radioGroupSecondary, HorizontalScrollView tabScroll,
            ShimmerRecyclerView shimmerGrid,
            RelativeLayout panelStart,
            RelativeLayout panelEnd,
            CustomThemeRelativeLayout contentLayout,
            SwipeRefreshLayout swipeRefresh,
            HDSCustomThemeSwitch themeSwitch,
            HDSBodyTextView captionText ) {
        // The parent is constructed first and the fields are assigned afterwards, so none of them
        // is set while the parent constructor runs.
        super(bindingComponent, root, numIndices);
        this.dividerLine = dividerLine;
        this.shimmerPlaceholder = shimmerPlaceholder;
        this.errorState = errorState;
        this.contentContainer = contentContainer;
        this.scrollView = scrollView;
        this.shimmerList = shimmerList;
        this.filterScroll = filterScroll;
        this.radioGroupPrimary = radioGroupPrimary;
        this.radioGroupSecondary = radioGroupSecondary;
        this.tabScroll = tabScroll;
        this.shimmerGrid = shimmerGrid;
        this.panelStart = panelStart;
        this.panelEnd = panelEnd;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.themeSwitch = themeSwitch;
        this.captionText = captionText;
    }

}
