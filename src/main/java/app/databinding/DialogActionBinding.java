/*
 * Holds final references to the views of a dialog with a heading, body text, up to three buttons
 * and several container layouts, so callers reach them as fields instead of looking them up by id.
 * A concrete subclass supplies every view through the constructor. The constructor passes the
 * binding component, root view and observed-field count to ViewDataBinding and then assigns each
 * field once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class DialogActionBinding extends ViewDataBinding {
  @NonNull
  public final CustomThemeLinearLayout contentLayout;

  @NonNull
  public final HDSCustomThemeButton firstButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout layoutPreference;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final HDSCustomThemeButton secondButton;

  @NonNull
  public final HDSBodyTextView subtitleText;

  @NonNull
  public final HDSCustomThemeButton thirdButton;

  @NonNull
  public final HDSHeadingTextView titleText;

  /**
   * Views arrive in a different order from the field declarations, and several share a type, such
   * as the three HDSCustomThemeButton arguments. A caller that swaps two arguments of the same
   * type still compiles but binds the wrong view, so subclasses must follow this parameter list
   * exactly.
   */
  public DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerLayout, HDSCustomThemeButton firstButton,
      HDSCustomThemeButton secondButton, HDSCustomThemeButton thirdButton,
      RelativeLayout innerLayout, LinearLayout layoutPreference,
      CustomThemeLinearLayout contentLayout, LinearLayout middleLayout,
      CustomThemeLinearLayout leadingLayout, LinearLayout buttonsLayout, RelativeLayout rootLayout,
      HDSBodyTextView subtitleText, HDSHeadingTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.firstButton = firstButton;
    this.footerLayout = footerLayout;
    this.layoutPreference = layoutPreference;
    this.middleLayout = middleLayout;
    this.rootLayout = rootLayout;
    this.secondButton = secondButton;
    this.subtitleText = subtitleText;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
  }
}
