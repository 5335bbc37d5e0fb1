/*
 * Holds typed references to a screen's retry button, empty view, containers and loading list; a
 * concrete subclass supplies the rebinding methods. The constructor stores each reference once
 * after the super call. includeToolbar is a nested binding whose own fields expose the included
 * layout's views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ShimmerListBinding8 extends ViewDataBinding {

  public final HDSCustomThemeButton retryButton;

  /**
   * Typed only as View, so showing or hiding it works directly, but any widget-specific call needs
   * a cast.
   */
  public final View emptyView;

  public final FrameLayout frameContainer;

  public final CustomThemeRelativeLayout contentLayout;

  public final ShimmerRecyclerView shimmerList;

  public final CoverImageItemBinding includeToolbar;

  public ShimmerListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, HDSCustomThemeButton retryButton, CustomThemeDividerLine dividerLine,
      View emptyView, FrameLayout frameContainer, CustomThemeImageView mainImage,
      LinearLayout linearContainer, CustomThemeRelativeLayout contentLayout, HDSToolbar toolbar,
      ShimmerRecyclerView shimmerList, CoverImageItemBinding includeToolbar, HDSBodyTextView titleText) {
    // super must run first; it records the root and sizes the field-listener slots from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.emptyView = emptyView;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.shimmerList = shimmerList;
    this.includeToolbar = includeToolbar;
  }
}
