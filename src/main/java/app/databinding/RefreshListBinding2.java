/*
 * Abstract binding exposing an icon, a container, a swipe-to-refresh layout and a shimmer list,
 * stored from the constructor in the same order they are passed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  public final android.widget.ImageView icon;
  public final android.widget.LinearLayout container;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public final com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerList;
  /**
   * All four views are kept; the binding component, root and local field count go straight to
   * ViewDataBinding.
   */
  public RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView icon
      , android.widget.LinearLayout container
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
      , com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerList
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.shimmerList = shimmerList;
  }
}
