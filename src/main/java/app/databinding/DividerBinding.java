/*
 * Keeps references to a themed linear container and a body text view, taken from the views a
 * concrete subclass passes to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class DividerBinding extends ViewDataBinding {
  public static final int INITIAL_STATE = 0;

  public final CustomThemeLinearLayout themeContainer;

  public final HDSBodyTextView bodyText;

  public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeDividerLine dividerLine, CustomThemeLinearLayout themeContainer,
      ProgressBar progressBar, HDSBodyTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields are final, so they are set once here and stay fixed for the binding's lifetime.
    this.themeContainer = themeContainer;
    this.bodyText = bodyText;
  }
}
