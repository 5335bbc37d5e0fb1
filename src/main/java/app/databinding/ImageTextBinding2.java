/*
 * Abstract binding base keeping final references to an image view, a content container and a body
 * text view, all supplied by a subclass constructor along with the binding component, root view
 * and local field count forwarded to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ImageTextBinding2 extends ViewDataBinding {
  public static final int defaultState = 0;

  public final CustomThemeImageView imageView;

  public final CustomThemeLinearLayout contentContainer;

  public final HDSBodyTextView bodyText;

  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView imageView, CustomThemeLinearLayout contentContainer,
      HDSBodyTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentContainer = contentContainer;
    this.bodyText = bodyText;
  }
}
