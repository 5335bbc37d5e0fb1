/*
 * Gives typed access to a card and its image, with an inflate method that creates the
 * runtime-built subclass and can attach the row to a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;

import com.torritra.theme.views.CustomThemeCardView;

public abstract class CardImageBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   public final CustomThemeCardView card;

   public final ImageView image;

   static {
      DEFAULT_VALUE = 0;
   }

   public CardImageBinding(
      Object bindingComponent, View root, int localFieldCount, CustomThemeCardView card, ImageView image, LinearLayout linearLayout
   ) {
      // Only the card and the image are kept; the LinearLayout argument is not stored once the
      // base constructor has run.
      super(bindingComponent, root, localFieldCount);
      this.card = card;
      this.image = image;
   }

   /**
    * One sponsor card (layout_reception_exhibitor_sponsor_row, bound by BannerItemBinding).
    */
   public static CardImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, the parent still supplies layout params for the root, but the
      // row is not added to it. With true, the root is added to the parent during inflation.
      return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reception_exhibitor_sponsor_row, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }
}
