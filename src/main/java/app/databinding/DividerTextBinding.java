package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

/**
 * Abstract holder for body text inside a themed relative layout root. Both views are supplied by
 * the subclass.
 */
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
}
