/*
 * Keeps the yes/no dialog's root layout, title, message and two button views as public fields for
 * subclasses and callers. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of common_yes_no_dialog: a title, a message and two text buttons.
 */
public abstract class ConfirmDialogBindingBase extends ViewDataBinding {
  public final com.torritra.theme.views.CustomThemeConstraintLayout rootLayout;
  public final com.torritra.theme.views.CustomThemeTextView messageText;
  public final com.torritra.theme.views.CustomThemeTextView negativeButton;
  public final com.torritra.theme.views.CustomThemeTextView positiveButton;
  public final com.torritra.theme.views.CustomThemeTextView titleText;

  /**
   * The guideline argument is dropped. The other five views are each stored in the field with the
   * same name.
   */
  public ConfirmDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.Guideline guideline
      , com.torritra.theme.views.CustomThemeConstraintLayout rootLayout
      , com.torritra.theme.views.CustomThemeTextView messageText
      , com.torritra.theme.views.CustomThemeTextView negativeButton
      , com.torritra.theme.views.CustomThemeTextView positiveButton
      , com.torritra.theme.views.CustomThemeTextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.titleText = titleText;
  }
}
