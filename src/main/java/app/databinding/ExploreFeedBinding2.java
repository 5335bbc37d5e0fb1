/*
 * Abstract base binding that holds an explore feed screen's views as public final fields. A
 * subclass passes the views to the constructor, which forwards the component, root and local field
 * count to ViewDataBinding and then stores the views. The fields never change afterwards, and the
 * class adds no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;

public abstract class ExploreFeedBinding2 extends ViewDataBinding {

  @NonNull
  public final ShimmerRecyclerView shimmerRecyclerView;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipTrending;

  @NonNull
  public final Chip chipRecent;

  @NonNull
  public final Chip chipFavorites;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A second ShimmerRecyclerView, kept separate from shimmerRecyclerView and filled from its own
   * constructor argument.
   */
  @NonNull
  public final ShimmerRecyclerView listShimmer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field takes the argument of the same name. Swapping two arguments of one type, such as
   * the two ShimmerRecyclerView or the TextView parameters, still compiles but stores the wrong
   * view.
   */
  public ExploreFeedBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerRecyclerView shimmerRecyclerView, Chip chipAll, ChipGroup chipGroup,
      HorizontalScrollView horizontalScrollView, Chip chipTrending, Chip chipRecent, Chip chipFavorites,
      ProgressBar progressBar, ImageView emptyImage, ShapeableImageView shapeableImageView,
      NestedScrollView scrollView, ShimmerRecyclerView listShimmer, SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout linearLayout, HDSToolbar toolbar, TextView tvLabel, TextView textView,
      TextView tvMessage, TextView tvTitle) {
    // Java requires super() first, and the final fields can be assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerRecyclerView = shimmerRecyclerView;
    this.chipAll = chipAll;
    this.chipGroup = chipGroup;
    this.chipTrending = chipTrending;
    this.chipRecent = chipRecent;
    this.chipFavorites = chipFavorites;
    this.progressBar = progressBar;
    this.emptyImage = emptyImage;
    this.scrollView = scrollView;
    this.listShimmer = listShimmer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
