/*
 * Holds typed references to the views of an app bar layout so callers can reach them without view
 * lookups. A concrete subclass supplies the views through the constructor, which passes the
 * binding component, root and local field count to ViewDataBinding and keeps five of the views in
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarBinding extends ViewDataBinding {
  public final com.torritra.theme.views.CustomThemeLinearLayout toolbarContainer;
  public final com.torritra.theme.views.CustomThemeImageView logo;
  public final androidx.appcompat.widget.AppCompatImageView backIcon;
  public final com.torritra.theme.views.CustomThemeTextView titleText;
  public final com.torritra.theme.views.CustomThemeTextView subtitleText;
  /**
   * Takes the root app bar and the group info layout as well, but stores neither, so those two
   * views are not reachable through this binding.
   */
  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.theme.views.CustomThemeAppBarLayout root
      , com.torritra.theme.views.CustomThemeLinearLayout toolbarContainer
      , com.torritra.theme.views.CustomThemeImageView logo
      , androidx.appcompat.widget.AppCompatImageView backIcon
      , android.widget.LinearLayout groupInfo
      , com.torritra.theme.views.CustomThemeTextView titleText
      , com.torritra.theme.views.CustomThemeTextView subtitleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarContainer = toolbarContainer;
    this.logo = logo;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
