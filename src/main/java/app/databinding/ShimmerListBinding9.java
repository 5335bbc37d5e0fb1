/*
 * Abstract binding for a list screen with an included toolbar binding, a filter radio group, an
 * empty-state container, a shimmer list and a refresh layout, all handed in by a subclass and kept
 * as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding9 extends ViewDataBinding {
  /**
   * Holds a nested binding rather than a view, so the toolbar's own views are reached through it.
   */
  public final EmptyScreenBinding toolbarBinding;
  public final android.widget.RadioGroup filterGroup;
  public final android.widget.RelativeLayout emptyContainer;
  public final com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerList;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public ShimmerListBinding9(Object _bindingComponent, View _root, int _localFieldCount
      , EmptyScreenBinding toolbarBinding
      , android.widget.RadioGroup filterGroup
      , android.widget.RelativeLayout emptyContainer
      , com.cooltechworks.views.shimmer.ShimmerRecyclerView shimmerList
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.filterGroup = filterGroup;
    this.emptyContainer = emptyContainer;
    this.shimmerList = shimmerList;
    this.refreshLayout = refreshLayout;
  }
}
