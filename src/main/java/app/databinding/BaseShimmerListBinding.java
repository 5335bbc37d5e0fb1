/*
 * Groups the views of a refreshable shimmer list: an included empty-screen binding, a relative
 * layout, the shimmer list and its swipe-to-refresh wrapper.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class BaseShimmerListBinding extends ViewDataBinding {
    public final RelativeLayout emptyStateLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final ShimmerRecyclerView shimmerList;
    /**
     * Holds the nested EmptyScreenBinding passed as emptyStateLayout, not a view; the
     * emptyStateLayout field above instead holds the RelativeLayout passed as emptyStateLayoutRl.
     */
    public final EmptyScreenBinding toolbarLayout;

    public BaseShimmerListBinding(Object bindingComponent, View root, int localFieldCount, EmptyScreenBinding emptyStateLayout, RelativeLayout emptyStateLayoutRl, ShimmerRecyclerView shimmerList, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = emptyStateLayout;
        this.emptyStateLayout = emptyStateLayoutRl;
        this.shimmerList = shimmerList;
        this.refreshLayout = refreshLayout;
    }
}
