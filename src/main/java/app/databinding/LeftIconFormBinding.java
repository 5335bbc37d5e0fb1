/*
 * Declares the binding for a form with left-icon text fields, a label and a button, keeping six of
 * the eleven views its constructor receives in public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class LeftIconFormBinding extends ViewDataBinding {
  public final HDSCustomThemeButton button;

  public final FrameLayout container;

  public final HDSLeftIconTextInputLayout inputLayout;

  public final HDSLeftIconTextField inputField;

  public final CustomThemeTextView label;

  public final HDSLeftIconTextField secondInputField;

  /**
   * imageView, secondInputLayout, secondInputLayoutWrapper, toolbar and textView are accepted but
   * not stored, so they cannot be reached through this binding. Subclasses must pass views in
   * exactly this parameter order.
   */
  public LeftIconFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDSCustomThemeButton button, CustomThemeImageView imageView, FrameLayout frameLayout,
      HDSLeftIconTextInputLayout inputLayout, HDSLeftIconTextInputLayout secondInputLayout,
      LinearLayout secondInputLayoutWrapper, Toolbar toolbar, CustomThemeTextView textView,
      HDSLeftIconTextField inputField, CustomThemeTextView label,
      HDSLeftIconTextField secondInputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    // The frame layout is exposed under the name container.
    this.container = frameLayout;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.label = label;
    // secondInputField is kept even though its input layout is not.
    this.secondInputField = secondInputField;
  }
}
