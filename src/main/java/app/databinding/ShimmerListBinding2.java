package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * Binding with two final references, the container and the ShimmerRecyclerView. Both are fixed
 * once the constructor runs.
 */
public abstract class ShimmerListBinding2 extends ViewDataBinding {
  public final RelativeLayout shimmerContainer;

  public final ShimmerRecyclerView shimmerList;

  public ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout shimmerContainer, ShimmerRecyclerView shimmerList
 ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainer = shimmerContainer;
    this.shimmerList = shimmerList;
  }
}
