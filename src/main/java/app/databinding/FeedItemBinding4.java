/*
 * Abstract binding base for a feed item layout. It holds the image, the root layout, the avatar,
 * the mention-aware description, and the name, time and role captions as final fields. The
 * constructor sets them once, after first passing the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.MentionTextView;

public abstract class FeedItemBinding4 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final CustomThemeImageView imageView;
  public final CustomThemeConstraintLayout rootLayout;
  public final HDSCustomAvatarCircularImageView avatarView;
  public final MentionTextView descriptionView;
  public final HDSCaptionTextView nameView;
  public final HDSCaptionTextView timeView;
  public final HDSCaptionTextView roleView;

  static {
    // Set here in the static block rather than at the declaration, so the value is fixed once the
    // class is initialized.
    DEFAULT_VALUE = 0;
  }

  /**
   * Stores each view argument unchanged. None is checked for null, so a null passed here stays
   * null in its field.
   */
  public FeedItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeImageView imageView,
      CustomThemeConstraintLayout rootLayout, HDSCustomAvatarCircularImageView avatarView,
      MentionTextView descriptionView, HDSCaptionTextView nameView,
      HDSCaptionTextView timeView, HDSCaptionTextView roleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.descriptionView = descriptionView;
    this.nameView = nameView;
    this.timeView = timeView;
    this.roleView = roleView;
  }
}
