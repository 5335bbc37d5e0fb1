/*
 * Abstract binding base that holds two views, each published under two field names, with a static
 * helper that inflates the feed_header layout through the default DataBindingComponent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class AvatarItemBinding4 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CustomThemeLinearLayout contentLayout;

  public final HDSCustomAvatarCircularImageView avatar;

  /** The viewer's avatar (avatar) and the post box beside it (contentLayout), under the feed adapter's names. */
  public final HDSCustomAvatarCircularImageView userImage;

  public final CustomThemeLinearLayout rightC1;

  static {
    DEFAULT_VALUE = 0;
  }

  public AvatarItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeLinearLayout contentLayout, HDSCustomAvatarCircularImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    // userImage and avatar hold the same view object, as do rightC1 and contentLayout, so a change
    // made through either name affects one view.
    this.userImage = avatar;
    this.rightC1 = contentLayout;
  }

  public static AvatarItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic result is cast to this type, so the binding created for feed_header must extend
    // this class or the call throws ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.feed_header, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
