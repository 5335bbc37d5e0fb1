/*
 * Keeps the icon, label and container views of an empty-state layout as final fields that the
 * constructor fills once, alongside a constant that is always 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class EmptyStateBinding3 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CustomThemeLinearLayout contentLayout;

  @NonNull
  public final CustomThemeImageView iconImage;

  @NonNull
  public final CustomThemeTextView labelText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The argument named imageView is stored in iconImage; arguments come image first, then
   * container, then label.
   */
  public EmptyStateBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView imageView, CustomThemeLinearLayout contentLayout,
      CustomThemeTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = imageView;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }
}
