/*
 * Holds fourteen views and included bindings from one inflated layout as final public fields that
 * callers reach without findViewById. The constructor hands its first three arguments to
 * ViewDataBinding, then assigns the stored parts once. Because the class is abstract, a concrete
 * subclass must supply the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class CoverSearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CustomThemeDividerLine dividerLine;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final HDSSearchView searchView;

  /**
   * Binding object of an included layout, the same EmptyScreenBinding type that LeaderboardBinding
   * receives for its included layout_empty_screen; that layout's views are reached through it.
   */
  @NonNull
  public final EmptyScreenBinding emptyScreen;

  @NonNull
  public final View overlay;

  @NonNull
  public final CustomThemeFrameLayout cancelFrame;

  @NonNull
  public final ShimmerRecyclerView shimmerList;

  @NonNull
  public final DividerLinesBinding coverLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final HDSCustomThemeButton saveButton;

  @NonNull
  public final HDSHeadingTextView titleText;

  @NonNull
  public final View footerView;

  /**
   * Arguments are positional, so passing two views of the same type in swapped order still
   * compiles but puts each into the other's field.
   */
  public CoverSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeDividerLine dividerLine, LinearLayout topLayout, NestedScrollView contentScroll,
      LinearLayout bottomLayout, CustomThemeDividerLine extraDivider, HDSSearchView searchView,
      EmptyScreenBinding emptyScreen, View overlay, CustomThemeFrameLayout cancelFrame,
      CustomThemeImageView headerImage, LinearLayout leftLayout, RelativeLayout centerLayout,
      RelativeLayout rightLayout, ShimmerRecyclerView shimmerList, DividerLinesBinding coverLayout,
      RelativeLayout titleLayout, RelativeLayout actionLayout, HDSCustomThemeButton saveButton,
      TextView hintText, HDSHeadingTextView titleText, View footerView) {
    // Java requires the ViewDataBinding constructor to run before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.searchView = searchView;
    this.emptyScreen = emptyScreen;
    this.overlay = overlay;
    this.cancelFrame = cancelFrame;
    this.shimmerList = shimmerList;
    this.coverLayout = coverLayout;
    this.titleLayout = titleLayout;
    this.actionLayout = actionLayout;
    this.saveButton = saveButton;
    this.titleText = titleText;
    this.footerView = footerView;
  }
}
