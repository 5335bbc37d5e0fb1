/*
 * Holds the views and included bindings of a tabbed layout as final public fields for callers. The
 * constructor stores thirteen of its arguments, then takes two more parts from the root view
 * directly: engagementsLayout by id, and a SessionActionViews built from that root. Because the
 * class is abstract, a concrete subclass must supply the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;
import com.torritra.utils.KeyboardEditText;

public abstract class ProfileEditTabsBinding extends ViewDataBinding {
  @NonNull
  public final CustomThemeLinearLayout rootLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ChatMessageBinding2 includedToolbar;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final View divider;

  @NonNull
  public final AppBarLayoutBinding includedContent;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final CustomThemeDividerLine dividerLine;

  @NonNull
  public final CustomThemeTabLayout tabLayout;

  @NonNull
  public final BottomSheetViewPager viewPager;

  /** The session's engagement tabs block (id engagementsLayout), hidden without engagements. */
  public final View engagementsLayout;

  /** The session action bar (register / join) under the tabs; actionLayout is its other name. */
  public final SessionActionViews actionBinding;
  public final SessionActionViews actionLayout;

  /**
   * Arguments are positional; views of the same type, such as the LinearLayout rows, are told
   * apart only by their place in the call.
   */
  public ProfileEditTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeAppBarLayout appBarLayout, CustomThemeLinearLayout rootLayout, ImageView backIcon,
      KeyboardEditText searchInput, FrameLayout frameLayout, ImageView closeIcon,
      ChatMessageBinding2 includedToolbar, RelativeLayout sideLayout, LinearLayout leftLayout,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout footerLayout,
      LinearLayout thirdRow, View divider, AppBarLayoutBinding includedContent,
      RelativeLayout bottomBar, CustomThemeDividerLine dividerLine, CustomThemeTabLayout tabLayout,
      TextView statusText, TextView countText, TextView hintText,
      BottomSheetViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.includedToolbar = includedToolbar;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.divider = divider;
    this.includedContent = includedContent;
    this.bottomBar = bottomBar;
    this.dividerLine = dividerLine;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    // findViewById searches the whole root tree and returns null when no descendant has this id,
    // so, unlike the @NonNull fields, this one can be null.
    this.engagementsLayout = _root.findViewById(com.torritra.amcoe2023.R.id.engagementsLayout);
    // Receives the same root view, so it works on the same inflated tree as the lookup above.
    this.actionBinding = new SessionActionViews(_root);
    // Both fields refer to one instance, not a copy.
    this.actionLayout = this.actionBinding;
  }
}
