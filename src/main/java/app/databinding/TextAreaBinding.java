/*
 * Holds the text area field and its themed layout for a survey question layout, and inflates that
 * layout through the static inflate(). ViewDataBinding.inflateInternal() creates the view with the
 * default binding component and returns the binding it finds for that layout, cast to this type.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.standard.HDSStandardTextInputLayout;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class TextAreaBinding extends ViewDataBinding {
  public static final int NO_VALUE = 0;

  public final HDSTextAreaTextField textArea;

  public final CustomThemeLinearLayout themeLayout;

  public TextAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDSStandardTextInputLayout tilTextArea, HDSTextAreaTextField textArea,
      CustomThemeLinearLayout themeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textArea = textArea;
    this.themeLayout = themeLayout;
  }

  /**
   * Inflates survey_question_edittext, whose binding is this class.
   */
  public static TextAreaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the new view is added to parent; the default component comes
    // from DataBindingUtil.
    return ViewDataBinding.inflateInternal(inflater, R.layout.survey_question_edittext, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
