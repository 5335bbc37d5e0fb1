/*
 * Exposes a filter item's caption, circular avatar, image and container as fields. It also
 * inflates that layout, detached, through the data binding runtime, which returns the subclass it
 * built.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class UserChipBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block; nothing in this class reads it.
    */
   public static final int DEFAULT_VALUE;

   public final HDSCaptionTextView caption;

   public final CircularImageView avatar;

   public final CustomThemeImageView image;

   public final CustomThemeLinearLayout container;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * All four view arguments are stored, so every view passed in is reachable as a field.
    */
   public UserChipBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      HDSCaptionTextView caption,
      CircularImageView avatar,
      CustomThemeImageView image,
      CustomThemeLinearLayout container
   ) {
      super(bindingComponent, root, localFieldCount);
      this.caption = caption;
      this.avatar = avatar;
      this.image = image;
      this.container = container;
   }

   public static UserChipBinding inflate(LayoutInflater inflater) {
      // With a null parent and false, the root is returned unattached and without parent layout
      // params, so the caller adds it to a container and sets its size.
      return ViewDataBinding.inflateInternal(inflater, R.layout.layout_filter_item, null, false, DataBindingUtil.getDefaultComponent());
   }
}
