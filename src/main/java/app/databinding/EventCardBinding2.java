/*
 * Holds typed references to the views of the item_small_virtual_booth layout and offers a factory
 * that inflates it. The class is abstract, so a concrete subclass supplies the rebinding methods.
 * Callers reach the card's image, texts, button and content area through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class EventCardBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final PorterShapeImageView patternImage;

  public final HDSCaptionTextView captionText;

  public final HDSCustomThemeButton browseLabel;

  public final AppCompatImageView iconImage;

  public final RelativeLayout cardContent;

  public final HDSCaptionTextView titleText;

  public final HDSHeadingTextView headingText;

  /**
   * Each field is assigned exactly once here, after the required super call. That call also passes
   * the local field count, which sizes the base class's listener slots.
   */
  public EventCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeCardView cardLayout, PorterShapeImageView patternImage, HDSCaptionTextView captionText,
      AppCompatImageView secondaryIcon, CustomThemeCardView cardBanner, HDSCustomThemeButton browseLabel,
      AppCompatImageView iconImage, RelativeLayout cardContent, RelativeLayout outerLayout,
      HDSCaptionTextView titleText, HDSHeadingTextView headingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.patternImage = patternImage;
    this.captionText = captionText;
    this.browseLabel = browseLabel;
    this.iconImage = iconImage;
    this.cardContent = cardContent;
    this.titleText = titleText;
    this.headingText = headingText;
  }

  /**
   * The result is typed through inflateInternal's generic return, so the layout must resolve to a
   * subclass of this binding or the call site throws ClassCastException. With attachToParent true
   * the new root is added to parent.
   */
  public static EventCardBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_small_virtual_booth, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
