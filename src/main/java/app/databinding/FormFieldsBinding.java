/*
 * Abstract binding that keeps fourteen views, among them text-area, prefix and suffix fields and
 * image views, as public final fields filled once from its constructor arguments. Several fields
 * take arguments with different names, so the assignments below, not the names, decide which view
 * each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class FormFieldsBinding extends ViewDataBinding {
  public final HDSTextAreaTextField descriptionField;

  public final HDSSuffixTextField linkField;

  public final HDSTextAreaTextField descriptionField1;

  public final HDSSuffixTextField linkField1;

  public final HDSPrefixTextField titleField;

  public final AppCompatImageView uploadImage;

  public final PorterShapeImageView profileImage;

  public final LinearLayout contentLayout;

  public final CustomThemeFrameLayout frameContainer;

  public final LinearLayout imageLayout;

  public final HDSBodyTextView titleHeading;

  public final HDSBodyTextView titleHeading3;

  public final HDSBodyTextView titleHeading4;

  public final HDSBodyTextView titleHeading5;

  /**
   * Callers must pass views in this exact order; HDSBodyTextView appears four times and
   * LinearLayout several times, so a swap still compiles.
   */
  public FormFieldsBinding( Object bindingComponent, View root,
    int localFieldCount, NestedScrollView scrollView,
     HDSTextAreaTextField descriptionField,
     HDSSuffixTextField linkField,
     HDSTextAreaTextField descriptionField2,
     HDSSuffixTextField linkField2,
     HDSPrefixTextField titleField, CustomThemeFrameLayout container,
    AppCompatImageView uploadImage,  PorterShapeImageView profileImage,
    LinearLayout pickImageLayout, LinearLayout imageLayout2,
    CustomThemeFrameLayout container2, LinearLayout pickImageLayout2,
    LinearLayout imageLayout3, RelativeLayout layoutContainer,
     HDSBodyTextView titleHeading,
     HDSBodyTextView titleHeading2, HDSCaptionTextView manualURL,
     HDSBodyTextView titleHeading3,  HDSBodyTextView titleHeading4) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionField = descriptionField;
    this.linkField = linkField;
    // descriptionField1 takes the descriptionField2 argument, and linkField1 on the next line
    // takes linkField2.
    this.descriptionField1 = descriptionField2;
    this.linkField1 = linkField2;
    this.titleField = titleField;
    this.uploadImage = uploadImage;
    this.profileImage = profileImage;
    // contentLayout takes pickImageLayout2, frameContainer takes container2 and imageLayout takes
    // pickImageLayout.
    this.contentLayout = pickImageLayout2;
    this.frameContainer = container2;
    this.imageLayout = pickImageLayout;
    this.titleHeading = titleHeading;
    this.titleHeading3 = titleHeading3;
    this.titleHeading4 = titleHeading4;
    // titleHeading5 takes the titleHeading2 argument, while titleHeading3 and titleHeading4 keep
    // their own.
    this.titleHeading5 = titleHeading2;
  }

}
