/*
 * Holds, for subclasses, the views and nested bindings of a list screen. These include a shimmer
 * placeholder list, a main RecyclerView inside a NestedScrollView, a progress bar,
 * pull-to-refresh, an empty state and several included layouts. The constructor only stores what
 * it is given after ViewDataBinding sets up the root. Every field is final and stays fixed for the
 * binding's life, and nothing here binds data or tracks dirty state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ExhibitorListBinding extends ViewDataBinding {
  /**
   * The included empty-state layout is held as its own binding rather than as a view, so callers
   * reach its views through it.
   */
  public final EmptyScreenBinding emptyScreen;

  public final AvatarItemBinding4 bottomLoader;

  public final ShimmerRecyclerView shimmerList;

  public final LinearLayout container;

  public final NestedScrollView scrollView;

  public final ContentLoadingProgressBar progressBar;

  public final RelativeLayout headerLayout;

  public final RecyclerView recyclerView;

  public final ScreenTitleBinding placeholderTop;

  public final SearchViewBinding placeholderBottom;

  public final ViewPagerBinding scrollContent;

  public final ScrollView emptyScroll;

  public final SwipeRefreshLayout swipeRefresh;

  public ExhibitorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyScreenBinding emptyScreen, AvatarItemBinding4 bottomLoader, ShimmerRecyclerView shimmerList,
      LinearLayout container, NestedScrollView scrollView, ContentLoadingProgressBar progressBar,
      RelativeLayout headerLayout, RecyclerView recyclerView, ScreenTitleBinding placeholderTop,
      SearchViewBinding placeholderBottom, ViewPagerBinding scrollContent, ScrollView emptyScroll,
      SwipeRefreshLayout swipeRefresh) {
    // Java requires this call first; the fields are assigned only after ViewDataBinding has stored
    // the root and the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyScreen = emptyScreen;
    this.bottomLoader = bottomLoader;
    this.shimmerList = shimmerList;
    this.container = container;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.placeholderTop = placeholderTop;
    this.placeholderBottom = placeholderBottom;
    this.scrollContent = scrollContent;
    this.emptyScroll = emptyScroll;
    this.swipeRefresh = swipeRefresh;
  }
}
