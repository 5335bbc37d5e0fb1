/*
 * Abstract binding base that keeps final references to a swipe-to-refresh list screen's views and
 * one nested binding. Each is set once from arguments supplied by a concrete subclass, and the
 * class holds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    // views
    public final EmptyScreenBinding includedLayout;
    public final NestedScrollView scrollView;
    public final RelativeLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Arguments are positional, so a subclass must pass them in this order.
     */
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount
        , EmptyScreenBinding includedLayout
        , NestedScrollView scrollView
        , RelativeLayout container
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includedLayout = includedLayout;
        this.scrollView = scrollView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
