/*
 * Abstract data-binding base for a refreshable list layout with a shimmer placeholder list, an
 * empty-state layout and an included child binding, all stored as public final fields by its
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding7 extends ViewDataBinding {

    public final EmptyScreenBinding toolbarLayout;
    public final RelativeLayout emptyLayout;
    public final ShimmerRecyclerView shimmerList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Each argument is assigned once to its same-named field after ViewDataBinding is set up.
     */
    public ShimmerListBinding7(Object _bindingComponent, View _root, int _localFieldCount, EmptyScreenBinding toolbarLayout, RelativeLayout emptyLayout, ShimmerRecyclerView shimmerList, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.emptyLayout = emptyLayout;
        this.shimmerList = shimmerList;
        this.refreshLayout = refreshLayout;
    }
}
