/*
 * Abstract binding for a layout with a suffix text field and two buttons. Subclasses pass every
 * view in constructor order, and the field and both buttons are kept. The static inflate creates
 * the layout through ViewDataBinding, using the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

/**SearchSuffixBinding 是 Data Binding 的綁定類別。

作用：持有帶後綴的輸入欄位與兩個按鈕。*/
public abstract class SearchSuffixBinding extends ViewDataBinding {
  @NonNull
  public final HDSCustomThemeButton firstButton;

  @NonNull
  public final HDSCustomThemeButton secondButton;

  @NonNull
  public final HDSSuffixTextField suffixField;

  public final static int DEFAULT_INDEX=0;

  public SearchSuffixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDSSuffixTextField suffixField, HDSCustomThemeButton firstButton,
      HDSCustomThemeButton secondButton, RelativeLayout container,
      HDSSuffixTextInputLayout textLayout) {
    // Component, root and field count go to ViewDataBinding before the three fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.suffixField = suffixField;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /**
   * Inflates R.layout.poll_participate_row_item with DataBindingUtil's default component. When
   * attachToParent is true, the inflated root is added to parent. The return type comes from
   * inflateInternal's generic result.
   */
  public static SearchSuffixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.poll_participate_row_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
