/*
 * Declares the shared fields of a toolbar layout binding: the app bar view and the binding of an
 * included text toolbar. Subclasses pass these views in, and the constructor stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class ToolbarBindingBase extends ViewDataBinding {

  public final CustomThemeAppBarLayout appBar;

  public final ToolbarWithTextBinding toolbarInclude;

  public ToolbarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeAppBarLayout appBar, ToolbarWithTextBinding toolbarInclude,
      CustomThemeFrameLayout toolbarLayout) {
    // toolbarLayout is accepted but not assigned to any field, so only appBar and toolbarInclude
    // can be reached afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbarInclude = toolbarInclude;
  }
}
