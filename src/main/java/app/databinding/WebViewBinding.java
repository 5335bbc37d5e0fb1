/*
 * Abstract base whose constructor receives six views from a subclass and keeps four of them in
 * final fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of activity_web_view: an app bar with a back button and a title over a web view.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  public final com.torritra.theme.views.CustomThemeLinearLayout container;
  public final com.torritra.theme.views.CustomThemeImageView backButton;
  public final com.torritra.theme.views.CustomThemeTextView titleText;
  public final android.webkit.WebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.theme.views.CustomThemeAppBarLayout appBarLayout
      , com.torritra.theme.views.CustomThemeLinearLayout container
      , com.torritra.theme.views.CustomThemeImageView backButton
      , android.widget.LinearLayout lnAppBar
      , com.torritra.theme.views.CustomThemeTextView titleText
      , android.webkit.WebView webView
  ) {
    // appBarLayout and lnAppBar are accepted but not stored. The remaining four views are set
    // once, after the superclass is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backButton = backButton;
    this.titleText = titleText;
    this.webView = webView;
  }
}
