/*
 * Abstract binding base exposing a themed relative layout and a body text view, which subclasses
 * supply through the constructor; inflate builds an instance from a layout resource with no parent
 * view, using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class DividerTextBinding extends ViewDataBinding {
  public static final int defaultState = 0;

  public final CustomThemeRelativeLayout rootLayout;

  public final HDSBodyTextView bodyText;

  public DividerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeRelativeLayout rootLayout, HDSBodyTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.bodyText = bodyText;
  }

  /**
   * Inflates R.layout.layout_interest_list_item with parent null and attachToParent false, and
   * returns the binding the framework creates for that resource, typed by generic inference.
   */
  public static DividerTextBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_interest_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
