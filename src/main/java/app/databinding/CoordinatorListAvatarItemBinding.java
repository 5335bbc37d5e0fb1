package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

/**
 * Abstract base. A subclass passes the inflated views in, and avatarImage is exposed as a final,
 * non-null field.
 */
public abstract class CoordinatorListAvatarItemBinding extends ViewDataBinding {

  @NonNull
  public final HDSCustomAvatarCircularImageView avatarImage;

  /** The avatar under the name the feed rows use (the viewer's own picture in the comment row). */
  @NonNull
  public final HDSCustomAvatarCircularImageView image;

  public CoordinatorListAvatarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomThemeLinearLayout rootLayout,
      HDSCustomAvatarCircularImageView avatarImage, HDSBodyTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.image = avatarImage;
  }

  /** A tap anywhere on the comment row goes to the listener (the row's root view). */
  public void setOnClickListener(View.OnClickListener listener) {
    getRoot().setOnClickListener(listener);
  }
}
