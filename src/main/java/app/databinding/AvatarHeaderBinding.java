/*
 * Holds typed references to the views of one inflated layout, so callers reach them as fields
 * instead of searching the view tree. A concrete subclass built by the data binding runtime
 * supplies the views through the constructor. The static inflate method asks the runtime to
 * inflate the layout and create that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class AvatarHeaderBinding extends ViewDataBinding {
   /**
    * Public constant fixed to 0 in the static block below. Nothing in this class reads it.
    */
   public static final int DEFAULT_VALUE;

   public final CustomThemeDividerLine divider;

   public final HDSHeadingTextView title;

   public final CustomThemeFrameLayout frame;

   public final HDSCustomAvatarCircularImageView avatar;

   public final CustomThemeImageView image;

   public final LinearLayout container;

   public final HDSCaptionTextView subtitle;

   public final HDSCaptionTextView caption;

   public final HDSHeadingTextView heading;

   public final HDSCaptionTextView footer;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Arguments are positional and several share a type, so swapping two of the same type still
    * compiles but wires the wrong view. The two RelativeLayout arguments and the LinearLayout
    * named linearLayout are accepted but not stored, which leaves ten of the thirteen views
    * reachable as fields.
    */
   public AvatarHeaderBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      CustomThemeDividerLine divider,
      HDSHeadingTextView title,
      CustomThemeFrameLayout frame,
      HDSCustomAvatarCircularImageView avatar,
      CustomThemeImageView image,
      RelativeLayout relativeLayout,
      LinearLayout linearLayout,
      LinearLayout container,
      RelativeLayout secondRelativeLayout,
      HDSCaptionTextView subtitle,
      HDSCaptionTextView caption,
      HDSHeadingTextView heading,
      HDSCaptionTextView footer
   ) {
      // The base constructor records the binding component, root and local field count before any
      // field here is assigned.
      super(bindingComponent, root, localFieldCount);
      this.divider = divider;
      this.title = title;
      this.frame = frame;
      this.avatar = avatar;
      this.image = image;
      this.container = container;
      this.subtitle = subtitle;
      this.caption = caption;
      this.heading = heading;
      this.footer = footer;
   }

   public static AvatarHeaderBinding inflate(LayoutInflater inflater) {
      // Passing a null parent and false returns the root detached, with no layout params taken
      // from a parent, so the caller must add it to a container itself. The generic return of
      // inflateInternal lets the result be returned as this type without an explicit cast.
      return ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibitor_central_engage_user, null, false, DataBindingUtil.getDefaultComponent());
   }
}
