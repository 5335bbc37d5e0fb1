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

  public CoordinatorListAvatarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomThemeLinearLayout rootLayout,
      HDSCustomAvatarCircularImageView avatarImage, HDSBodyTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }
}
