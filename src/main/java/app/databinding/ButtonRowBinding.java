/*
 * Holds the container and action button of a button row for subclasses. Both are final fields, set
 * once after ViewDataBinding has stored the root view and the local field count, so they refer to
 * the same views for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class ButtonRowBinding extends ViewDataBinding {
  public final RelativeLayout buttonContainer;

  public final HDSCustomThemeButton actionButton;

  public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteImageView, RelativeLayout buttonContainer,
      HDSCustomThemeButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.actionButton = actionButton;
  }
}
