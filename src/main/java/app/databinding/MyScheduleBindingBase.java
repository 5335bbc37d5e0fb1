/*
 * Abstract holder for the views of a schedule screen. A subclass's constructor passes two included
 * bindings and five views, and each is stored unchanged in a final public field for callers to
 * reach directly.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of fragment_my_schedule_session: the session list with its empty screen and bottom loader
 * includes.
 */
public abstract class MyScheduleBindingBase extends ViewDataBinding {
  /**
   * These are bindings of included layouts rather than plain views, so callers reach their own
   * fields through them.
   */
  public final EmptyScreenBinding emptyScreenLayout;
  public final BottomLoaderBinding bottomLoaderLayout;
  public final com.cooltechworks.views.shimmer.ShimmerRecyclerView myScheduleSessionRecyclerView;
  public final androidx.core.widget.NestedScrollView nestedScrollView;
  public final android.widget.RelativeLayout myScheduleRelLayout;
  public final android.widget.RelativeLayout relTopContainer;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  public MyScheduleBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , EmptyScreenBinding emptyScreenLayout
      , BottomLoaderBinding bottomLoaderLayout
      , com.cooltechworks.views.shimmer.ShimmerRecyclerView myScheduleSessionRecyclerView
      , androidx.core.widget.NestedScrollView nestedScrollView
      , android.widget.RelativeLayout myScheduleRelLayout
      , android.widget.RelativeLayout relTopContainer
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
  ) {
    // The superclass must be built first, with the local field count the subclass reports. The
    // fields are then set once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyScreenLayout = emptyScreenLayout;
    this.bottomLoaderLayout = bottomLoaderLayout;
    this.myScheduleSessionRecyclerView = myScheduleSessionRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.myScheduleRelLayout = myScheduleRelLayout;
    this.relTopContainer = relTopContainer;
    this.refreshLayout = refreshLayout;
  }
}
