/*
 * Abstract holder for a list row's views. A subclass passes eight views, and each is stored as
 * given in a final field, with no lookups or logic here.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_virtual_booth_user_meet: a booth member row with bookmark, meet and chat actions.
 */
public abstract class UserMeetItemBinding extends ViewDataBinding {
  public final com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView avatarImage;
  /**
   * bookmarkButton, meetButton and chatButton share one type, as do userLayout and actionLayout.
   * The constructor's argument order alone decides which view lands in which field, and two
   * swapped arguments would still compile.
   */
  public final com.torritra.hdscomponents.button.HDSCustomThemeButton bookmarkButton;
  public final android.widget.LinearLayout userLayout;
  public final android.widget.LinearLayout actionLayout;
  public final com.torritra.hdscomponents.button.HDSCustomThemeButton meetButton;
  public final com.torritra.hdscomponents.button.HDSCustomThemeButton chatButton;
  public final com.torritra.hdscomponents.textview.HDSCaptionTextView designationText;
  public final com.torritra.hdscomponents.textview.HDSBodyTextView nameText;

  public UserMeetItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView avatarImage
      , com.torritra.hdscomponents.button.HDSCustomThemeButton bookmarkButton
      , android.widget.LinearLayout userLayout
      , android.widget.LinearLayout actionLayout
      , com.torritra.hdscomponents.button.HDSCustomThemeButton meetButton
      , com.torritra.hdscomponents.button.HDSCustomThemeButton chatButton
      , com.torritra.hdscomponents.textview.HDSCaptionTextView designationText
      , com.torritra.hdscomponents.textview.HDSBodyTextView nameText
  ) {
    // The superclass is built first. The fields are then set once and cannot be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bookmarkButton = bookmarkButton;
    this.userLayout = userLayout;
    this.actionLayout = actionLayout;
    this.meetButton = meetButton;
    this.chatButton = chatButton;
    this.designationText = designationText;
    this.nameText = nameText;
  }
}
