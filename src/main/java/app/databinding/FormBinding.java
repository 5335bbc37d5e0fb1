/*
 * Declares the shared shape of a form binding: subclasses pass in the views they have located, and
 * this constructor stores them in public final fields. Two of the fields hold bindings for
 * included layouts (TitleImageBinding and BaseImageCaptionBinding), not plain views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
  public final EditText input;

  public final FrameLayout container;

  public final ImageView icon;

  /**
   * Holds the binding object of an included layout, not the layout's view.
   */
  public final TitleImageBinding inputField;

  public final RelativeLayout footer;

  public final BaseImageCaptionBinding buttonBar;

  public final TextView title;

  public final TextView subtitle;

  public final TextView hint;
  /**
   * Parameter names differ from field names: buttonLayout is stored as footer and inputBase as
   * buttonBar. Callers must pass arguments in this parameter order, not in field order.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText input, FrameLayout container, ImageView icon, LinearLayout header, TitleImageBinding inputField, RelativeLayout buttonLayout, BaseImageCaptionBinding inputBase, RelativeLayout layout
        , TextView title
        , TextView subtitle
        , TextView hint
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.container = container;
    this.icon = icon;
    this.inputField = inputField;
    this.footer = buttonLayout;
    this.buttonBar = inputBase;
    this.title = title;
    this.subtitle = subtitle;
    this.hint = hint;
  }
}
