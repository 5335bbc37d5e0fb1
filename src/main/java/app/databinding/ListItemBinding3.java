/*
 * Holds final references to a card item's image, two caption/heading pairs and a button, filled in
 * by a subclass through the constructor. Unlike the other abstract bindings here, it declares no
 * inflate method and no constant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeCardView;

public abstract class ListItemBinding3 extends ViewDataBinding {
   public final CustomThemeCardView card;

   public final ImageView image;

   public final LinearLayout container;

   public final HDSCaptionTextView caption;

   public final HDSHeadingTextView heading;

   public final HDSCaptionTextView subCaption;

   public final HDSHeadingTextView subHeading;

   public final HDSCustomThemeButton button;

   /**
    * The two caption/heading pairs have identical types and are positional, so the first pair must
    * come before the sub pair. Of the ten view arguments, linearLayout and secondLinearLayout are
    * not stored.
    */
   public ListItemBinding3(
      Object bindingComponent,
      View root,
      int localFieldCount,
      CustomThemeCardView card,
      ImageView image,
      LinearLayout linearLayout,
      LinearLayout container,
      LinearLayout secondLinearLayout,
      HDSCaptionTextView caption,
      HDSHeadingTextView heading,
      HDSCaptionTextView subCaption,
      HDSHeadingTextView subHeading,
      HDSCustomThemeButton button
   ) {
      super(bindingComponent, root, localFieldCount);
      this.card = card;
      this.image = image;
      this.container = container;
      this.caption = caption;
      this.heading = heading;
      this.subCaption = subCaption;
      this.subHeading = subHeading;
      this.button = button;
   }
}
