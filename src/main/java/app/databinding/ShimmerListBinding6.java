/*
 * Abstract binding base for a list screen holding a themed container, a content layout, a title
 * text, a progress bar, a shimmer list and a swipe-to-refresh wrapper. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding and keeps the view
 * arguments that have matching fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ShimmerListBinding6 extends ViewDataBinding {
  public final CustomThemeLinearLayout themeContainer;

  public final LinearLayout contentLayout;

  public final HDSCustomThemeTextView titleText;

  public final ContentLoadingProgressBar progressBar;

  public final ShimmerRecyclerView shimmerList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * View arguments are taken strictly by position, so a subclass must pass them in this order; for
   * example the seventh view argument becomes shimmerList and the eighth refreshLayout.
   */
  public ShimmerListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeAppBarLayout appBar, CustomThemeLinearLayout themeContainer,
      LinearLayout contentLayout, HDSCustomThemeTextView titleText,
      ContentLoadingProgressBar progressBar, CustomThemeRelativeLayout toolbar,
      ShimmerRecyclerView shimmerList, SwipeRefreshLayout refreshLayout, HDSToolbar hdsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.themeContainer = themeContainer;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.shimmerList = shimmerList;
    this.refreshLayout = refreshLayout;
  }
}
