/*
 * Declares the binding for a refreshable list screen, exposing an included header binding, an
 * empty state container, the shimmer list and the swipe refresh layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerRefreshBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a view, so its views are reached through
   * it.
   */
  public final EmptyScreenBinding header;

  public final RelativeLayout emptyState;

  public final ShimmerRecyclerView shimmerList;

  public final SwipeRefreshLayout refreshLayout;

  public ShimmerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyScreenBinding header, RelativeLayout emptyState, ShimmerRecyclerView shimmerList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.emptyState = emptyState;
    this.shimmerList = shimmerList;
    this.refreshLayout = refreshLayout;
  }
}
