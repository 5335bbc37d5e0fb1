/*
 * Abstract binding exposing a body text view and its container, with a static inflate helper that
 * creates a detached instance.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class BodyTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final com.torritra.hdscomponents.textview.HDSBodyTextView bodyText;
  public final android.widget.LinearLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  public BodyTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.hdscomponents.textview.HDSBodyTextView bodyText
      , android.widget.LinearLayout container
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.container = container;
  }

  /**
   * Inflates with the default binding component, no parent and attachToParent false, so the caller
   * must add the returned binding's root to a view hierarchy itself.
   */
  public static BodyTextBinding inflate(LayoutInflater inflater) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dropdown_item_menu, null, false, DataBindingUtil.getDefaultComponent());
  }
}
