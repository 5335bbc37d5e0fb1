/*
 * Abstract binding that gives typed access to a scrollable form's four text fields and a frame;
 * subclasses pass the views in and the constructor keeps all but the root NestedScrollView, which
 * is accepted and not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldsBinding2 extends ViewDataBinding {
  public final com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField titleField;
  public final com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField subtitleField;
  public final com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField descriptionField;
  public final com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField linkField;
  public final com.torritra.theme.views.CustomThemeFrameLayout frame;
  /**
   * The title, subtitle and link fields share one type, so passing them in the wrong order
   * compiles and silently binds the wrong field.
   */
  public FormFieldsBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.core.widget.NestedScrollView root
      , com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField titleField
      , com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField subtitleField
      , com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField descriptionField
      , com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField linkField
      , com.torritra.theme.views.CustomThemeFrameLayout frame
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleField = titleField;
    this.subtitleField = subtitleField;
    this.descriptionField = descriptionField;
    this.linkField = linkField;
    this.frame = frame;
  }
}
