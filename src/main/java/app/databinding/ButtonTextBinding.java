/*
 * Abstract binding that keeps a button and a description view passed in by its subclass, and
 * builds a new binding for one fixed layout through its static inflate factory.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final HDSCustomThemeButton button;

  public final HDSBodyTextView description;

  static {
    // Assigned once when the class loads, so every reader sees 0.
    DEFAULT_VALUE = 0;
  }

  public ButtonTextBinding( Object bindingComponent, View root,
    int localFieldCount, CustomThemeImageView arrow,  HDSCustomThemeButton button,
    HDSBodyTextView description) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.description = description;
  }

  /**
   * Inflates with no parent and unattached, using the default component; whatever binding that
   * layout produces must be a ButtonTextBinding, or the implicit generic cast throws
   * ClassCastException.
   */
  public static ButtonTextBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.empty_contest_list, null, false, DataBindingUtil.getDefaultComponent());
  }
}
