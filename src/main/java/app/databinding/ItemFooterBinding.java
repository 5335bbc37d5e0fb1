/*
 * Abstract binding base for a footer item holding left and right icons, a container, and title and
 * subtitle captions. The constructor hands the component, root and local field count to
 * ViewDataBinding, then stores each view in a final field, so the references never change after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class ItemFooterBinding extends ViewDataBinding {
  public final CustomThemeImageView leftIcon;
  public final CustomThemeImageView rightIcon;
  public final LinearLayout container;
  public final HDSCaptionTextView titleView;
  public final HDSCaptionTextView subtitleView;

  public ItemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeImageView leftIcon,
      CustomThemeImageView rightIcon, LinearLayout container,
      HDSCaptionTextView titleView, HDSCaptionTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
