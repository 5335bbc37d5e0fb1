/*
 * Abstract binding that stores an image, a container, a heading text and a body text, in that
 * constructor order, so callers reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/**TitleImageBinding 是 Data Binding 的綁定類別。

作用：持有圖片、容器、標題與內文元件。*/
public abstract class TitleImageBinding extends ViewDataBinding {
  @NonNull
  public final HDSBodyTextView bodyText;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final HDSHeadingTextView titleText;

  public TitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, RelativeLayout container, HDSBodyTextView bodyText,
      HDSHeadingTextView titleText) {
    // ViewDataBinding is set up first, then each parameter goes into its same-named field.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.bodyText = bodyText;
    this.titleText = titleText;
  }
}
