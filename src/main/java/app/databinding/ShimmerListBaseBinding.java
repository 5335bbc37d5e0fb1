/*
 * Holds a list screen's views: included empty-state and loader bindings, a shimmer list in a
 * scroll container, a radio group for filtering, two relative layouts and a swipe-to-refresh
 * wrapper, all supplied by subclasses through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBaseBinding extends ViewDataBinding {

    public final EmptyScreenBinding emptyState;
    public final BottomLoaderBinding loadingState;
    public final ShimmerRecyclerView shimmerList;
    public final NestedScrollView scrollContainer;
    public final RadioGroup filterGroup;
    public final RelativeLayout leftOverlay;
    public final RelativeLayout rightOverlay;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * horizontalScrollView is accepted but not stored; relExhibitor becomes leftOverlay and
     * rellAgenda becomes rightOverlay, so check the argument name to find the view behind each
     * field.
     */
    public ShimmerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyScreenBinding emptyScreen,
            BottomLoaderBinding progressLayout, ShimmerRecyclerView shimmerList,
            NestedScrollView scrollLayout, RadioGroup rgSearchType, HorizontalScrollView horizontalScrollView,
            RelativeLayout relExhibitor, RelativeLayout rellAgenda, SwipeRefreshLayout swipeRefresh) {

        super(_bindingComponent, _root, _localFieldCount);

        this.emptyState = emptyScreen;
        this.loadingState = progressLayout;
        this.shimmerList = shimmerList;
        this.scrollContainer = scrollLayout;
        this.filterGroup = rgSearchType;
        this.leftOverlay = relExhibitor;
        this.rightOverlay = rellAgenda;
        this.refreshLayout = swipeRefresh;
    }

}
