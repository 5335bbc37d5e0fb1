/*
 * Holds direct references to the views of one avatar row: a themed icon, a circular avatar image,
 * a relative container, a caption text and a body text. A concrete subclass passes the inflated
 * views to the constructor, which stores them in public final fields so callers reach them without
 * view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class AvatarItemBinding3 extends ViewDataBinding {
  public final CustomThemeImageView imageThemed;

  public final HDSCustomAvatarCircularImageView avatarImage;

  public final RelativeLayout containerLayout;

  public final HDSCaptionTextView captionText;

  public final HDSBodyTextView bodyText;

  public AvatarItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView imageThemed, HDSCustomAvatarCircularImageView avatarImage,
      LinearLayout linearLayout, RelativeLayout containerLayout, HDSCaptionTextView captionText,
      HDSBodyTextView bodyText) {
    // Java requires the superclass call first; the local field count passed on sizes the table of
    // observable fields the data binding base class can track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageThemed = imageThemed;
    this.avatarImage = avatarImage;
    this.containerLayout = containerLayout;
    this.captionText = captionText;
    this.bodyText = bodyText;
  }
}
