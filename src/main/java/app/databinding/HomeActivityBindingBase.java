/*
 * Declares an abstract binding base for the home activity layout. Its constructor receives every
 * mapped view and forwards the binding component, root and local field count to ViewDataBinding,
 * but of the view arguments it stores only rootLayout in a field.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of base_activity. Only the root layout is kept.
 */
public abstract class HomeActivityBindingBase extends ViewDataBinding {
  /**
   * The only view this base exposes. It is final and is set once, in the constructor.
   */
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Subclass calls must pass arguments in this exact order. Swapping two views of the same type
   * compiles but stores the wrong one; for example, exchanging rootLayout and relNotch, both
   * RelativeLayout, would leave relNotch in the rootLayout field.
   */
  public HomeActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout baseAppBar
      , com.google.android.material.bottomappbar.BottomAppBar bottomAppBar
      , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView
      , android.widget.LinearLayout bottomSheetDrawer
      , androidx.core.widget.NestedScrollView bottomSheetNestedScroll
      , android.widget.FrameLayout contentFrameReception
      , android.view.View dummyBG
      , android.widget.ImageView eventLogo
      , android.widget.LinearLayout extraSpace
      , com.google.android.material.floatingactionbutton.FloatingActionButton fab
      , android.widget.FrameLayout frmFacebook
      , android.widget.FrameLayout frmInstagram
      , android.widget.FrameLayout frmLinkedin
      , android.widget.FrameLayout frmTwitter
      , android.widget.FrameLayout frmyoutube
      , android.widget.ImageView imgChat
      , android.widget.ImageView imgLogo
      , android.widget.ImageView imgUserProfile
      , android.widget.ImageView ivReceptionClose
      , android.widget.FrameLayout layoutInflate1
      , android.widget.LinearLayout linFab
      , android.widget.LinearLayout lnBottomUserAndTabSection
      , androidx.recyclerview.widget.RecyclerView menuRecyclerView
      , android.widget.LinearLayout profileLayout
      , android.widget.RelativeLayout rootLayout
      , android.widget.RelativeLayout relNotch
      , android.widget.LinearLayout relToolbar
      , android.widget.RelativeLayout relappBarLayout
      , androidx.appcompat.widget.Toolbar toolBar
      , com.torritra.theme.views.CustomThemeTextView toolBarTitle
      , android.widget.TextView tvEventName
      , android.widget.TextView tvSelectedTabName
      , com.torritra.theme.views.CustomThemeTextView txtEventDate
      , com.torritra.theme.views.CustomThemeTextView txtEventName
      , android.view.View viewBG
  ) {
    // Passes the local field count on, so ViewDataBinding can size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
