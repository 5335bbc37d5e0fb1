/*
 * Same grouping as the shimmer list base plus a labelled switch, with every reference set once at
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitchWithLabel;

public abstract class BaseShimmerSwitchBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final ShimmerRecyclerView shimmerList;
    public final HDSCustomThemeSwitchWithLabel switchView;
    /**
     * Holds the nested EmptyScreenBinding from the emptyStateLayout argument, while contentLayout
     * holds the RelativeLayout from emptyStateLayoutRl; keep the two apart when changing callers.
     */
    public final EmptyScreenBinding toolbarLayout;

    /**
     * The trailing 2 on the parameter names changes nothing; each value lands in the field with
     * the same stem.
     */
    public BaseShimmerSwitchBinding(Object bindingComponent, View root, int localFieldCount, EmptyScreenBinding emptyStateLayout, RelativeLayout emptyStateLayoutRl, ShimmerRecyclerView shimmerList2, SwipeRefreshLayout refreshLayout2, HDSCustomThemeSwitchWithLabel switchView2) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = emptyStateLayout;
        this.contentLayout = emptyStateLayoutRl;
        this.shimmerList = shimmerList2;
        this.refreshLayout = refreshLayout2;
        this.switchView = switchView2;
    }
}
