/*
 * Abstract binding for a header row holding a caption, image, heading, avatar and container; a
 * subclass supplies the views and the constructor stores five of them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding7 extends ViewDataBinding {
  public final com.torritra.hdscomponents.textview.HDSCaptionTextView captionText;
  public final com.torritra.theme.views.CustomThemeImageView image;
  public final com.torritra.hdscomponents.textview.HDSHeadingTextView heading;
  public final com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView avatar;
  public final android.widget.RelativeLayout container;
  /**
   * The middle LinearLayout parameter is not stored, so that view is not reachable through this
   * binding and must be located some other way.
   */
  public ProfileHeaderBinding7(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.hdscomponents.textview.HDSCaptionTextView captionText
      , com.torritra.theme.views.CustomThemeImageView image
      , android.widget.LinearLayout middle
      , com.torritra.hdscomponents.textview.HDSHeadingTextView heading
      , com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView avatar
      , android.widget.RelativeLayout container
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.image = image;
    this.heading = heading;
    this.avatar = avatar;
    this.container = container;
  }
}
