/*
 * Abstract binding for a three-field form. Each left-icon text field has its own input layout, and
 * the form also has a frame, a container, a body text and an action button. Subclasses supply
 * every view to the constructor in its positional order, and ten of those views are stored as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**ProfileFormBinding 是 Data Binding 的綁定類別，

持有三個輸入欄位及其外框、容器、內文文字與動作按鈕。*/
public abstract class ProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final HDSCustomThemeButton actionButton;

  @NonNull
  public final CustomThemeLinearLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final HDSLeftIconTextInputLayout firstLayout;

  @NonNull
  public final HDSLeftIconTextField firstField;

  @NonNull
  public final HDSBodyTextView bodyText;

  @NonNull
  public final HDSLeftIconTextInputLayout secondLayout;

  @NonNull
  public final HDSLeftIconTextField secondField;

  @NonNull
  public final HDSLeftIconTextInputLayout thirdLayout;

  @NonNull
  public final HDSLeftIconTextField thirdField;

  /**
   * Parameter order differs from field order. The fields come before their layouts (firstField is
   * 2nd, firstLayout is 6th), so a subclass must follow this list, not the field declarations.
   */
  public ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView image, HDSLeftIconTextField firstField,
      HDSLeftIconTextField secondField, HDSLeftIconTextField thirdField, FrameLayout frame,
      HDSLeftIconTextInputLayout firstLayout, HDSLeftIconTextInputLayout secondLayout,
      HDSLeftIconTextInputLayout thirdLayout, CustomThemeLinearLayout container,
      LinearLayout linearLayout, HDSToolbar toolbar, HDSBodyTextView headerText,
      HDSBodyTextView bodyText, HDSCustomThemeButton actionButton) {
    // ViewDataBinding is set up with the component, root and field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment takes the parameter with the same name, so reordering parameters without
    // renaming them would swap views of the same type.
    this.frame = frame;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.container = container;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.bodyText = bodyText;
    this.actionButton = actionButton;
  }
}
