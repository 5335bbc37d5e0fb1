/*
 * Binds a likes sheet layout. The container and shimmer list arrive through the constructor, while
 * the heading icon, heading text, like button, bottom bar and divider are looked up by id from the
 * root view.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.torritra.amcoe2023.R;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ShimmerListBinding2 extends ViewDataBinding {
  public final RelativeLayout shimmerContainer;

  public final ShimmerRecyclerView shimmerList;

  /** The likes sheet's views: its list (shimmerList), heading icon and text, like button, bottom bar and divider. */
  public final ShimmerRecyclerView rvLikes;

  public final ImageView imgStart;

  public final TextView tvLikeHeading;

  public final TextView btnLikeUnlike;

  public final View btnLikeBottom;

  public final View view3;

  public ShimmerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout shimmerContainer, ShimmerRecyclerView shimmerList
 ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerContainer = shimmerContainer;
    this.shimmerList = shimmerList;
    this.rvLikes = shimmerList;
    // Each lookup searches _root and its descendants once, at construction. If the layout has no
    // view with that id the field stays null for the binding's life, and because the fields are
    // final they cannot be filled in later.
    this.imgStart = _root.findViewById(R.id.imgStart);
    this.tvLikeHeading = _root.findViewById(R.id.tvLikeHeading);
    this.btnLikeUnlike = _root.findViewById(R.id.btnLikeUnlike);
    this.btnLikeBottom = _root.findViewById(R.id.btnLikeBottom);
    this.view3 = _root.findViewById(R.id.view3);
  }
}
