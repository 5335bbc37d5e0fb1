/*
 * Binds a country-list row made of a name text, a selection icon and a parent layout, and keeps
 * all three as public fields. inflate() builds a binding from item_country_layout with the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.amcoe2023.R;

/**
 * Base binding of item_country_layout: a row with a name and a selection mark.
 */
public abstract class BaseItemNameBinding extends ViewDataBinding {
  public final com.torritra.theme.views.CustomThemeImageView selectedIcon;
  public final android.widget.RelativeLayout rlParent;
  public final com.torritra.theme.views.CustomThemeTextView nameText;

  /**
   * All three views are stored unchanged; no other state is kept.
   */
  public BaseItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.theme.views.CustomThemeImageView selectedIcon
      , android.widget.RelativeLayout rlParent
      , com.torritra.theme.views.CustomThemeTextView nameText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIcon = selectedIcon;
    this.rlParent = rlParent;
    this.nameText = nameText;
  }

  public static BaseItemNameBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent and not attached, so the caller must add the root view to a view
    // group itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_country_layout, null, false, DataBindingUtil.getDefaultComponent());
  }
}
