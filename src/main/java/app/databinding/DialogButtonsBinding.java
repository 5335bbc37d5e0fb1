/*
 * Exposes, as final fields, the views of a layout with an avatar, an image, a description, a note
 * and a pair of themed buttons. The runtime-built subclass passes every view to the constructor in
 * a fixed order. inflate creates a detached instance through the data binding runtime.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class DialogButtonsBinding extends ViewDataBinding {
   /**
    * Set to 0 in the static block; not read anywhere in this class.
    */
   public static final int DEFAULT_VALUE;

   public final CustomThemeDividerLine divider;

   public final HDSCustomAvatarCircularImageView avatar;

   public final CustomThemeImageView image;

   public final CustomThemeLinearLayout container;

   public final LinearLayout topBar;

   public final HDSCustomThemeButton primaryButton;

   public final HDSCustomThemeButton secondaryButton;

   public final LinearLayout actions;

   public final HDSBodyTextView description;

   public final HDSCaptionTextView note;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Of the twelve view arguments, the LinearLayout named linearLayout and the heading text view
    * are not stored, so no field exposes the heading. The two button arguments share a type and
    * must stay in primary-then-secondary order, or each field points at the other button.
    */
   public DialogButtonsBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      CustomThemeDividerLine divider,
      HDSCustomAvatarCircularImageView avatar,
      CustomThemeImageView image,
      CustomThemeLinearLayout container,
      LinearLayout topBar,
      LinearLayout linearLayout,
      HDSCustomThemeButton primaryButton,
      HDSCustomThemeButton secondaryButton,
      LinearLayout actions,
      HDSHeadingTextView heading,
      HDSBodyTextView description,
      HDSCaptionTextView note
   ) {
      // The base state is set first, so the view fields are assigned on an already-initialised
      // binding.
      super(bindingComponent, root, localFieldCount);
      this.divider = divider;
      this.avatar = avatar;
      this.image = image;
      this.container = container;
      this.topBar = topBar;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.actions = actions;
      this.description = description;
      this.note = note;
   }

   public static DialogButtonsBinding inflate(LayoutInflater inflater) {
      // The null parent and false return the root unattached, with no parent layout params. A
      // caller that needs particular sizing must set params when it adds the view.
      return ViewDataBinding.inflateInternal(inflater, R.layout.layout_notification_item_list, null, false, DataBindingUtil.getDefaultComponent());
   }
}
