/*
 * Abstract binding base that keeps the image view, toolbar and title text view a subclass passes
 * in as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ToolbarBinding extends ViewDataBinding {
  public final CustomThemeImageView imageView;

  public final HDSToolbar toolbar;

  public final HDSBodyTextView titleText;

  /**
   * localFieldCount goes straight to ViewDataBinding; the three views are stored exactly as
   * passed, with no null check.
   */
  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeFrameLayout frameLayout, CustomThemeImageView imageView,
      CustomThemeRelativeLayout toolbarMenuRel, HDSToolbar toolbar, HDSBodyTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
