/*
 * Declares the binding for a settings screen with two check boxes, three switches and two
 * sections, keeping seven of its twelve constructor views as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SettingsBinding2 extends ViewDataBinding {
  public final HDSCustomCheckBox checkBoxOne;

  public final HDSCustomCheckBox checkBoxTwo;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final HDSCustomThemeSwitch switchOne;

  public final HDSCustomThemeSwitch switchTwo;

  public final HDSCustomThemeSwitch switchThree;

  /**
   * customLinearLayout, the three tvMenuItem heading views and tvMenuCaptionText are received but
   * not stored, so callers cannot reach them through this binding. Subclasses must keep this exact
   * parameter order, since several neighbouring parameters share a type and a swap would still
   * compile.
   */
  public SettingsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      HDSCustomCheckBox checkBoxOne, HDSCustomCheckBox checkBoxTwo,
      CustomThemeLinearLayout customLinearLayout, LinearLayout sectionOne,
      LinearLayout sectionTwo, HDSCustomThemeSwitch switchOne, HDSCustomThemeSwitch switchTwo,
      HDSCustomThemeSwitch switchThree, HDSHeadingTextView tvMenuItemOne,
      HDSHeadingTextView tvMenuItemTwo, HDSHeadingTextView tvMenuItemThree,
      HDSCaptionTextView tvMenuCaptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    // sectionOne and sectionTwo are plain LinearLayouts, unlike the themed layout that is dropped.
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
  }
}
