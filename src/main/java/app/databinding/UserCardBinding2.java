/*
 * Abstract base binding that holds a user card's views as public final fields and can inflate the
 * item_certificates layout as this type. The constructor forwards the component, root and field
 * count to ViewDataBinding, then stores the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.amcoe2023.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class UserCardBinding2 extends ViewDataBinding {

  /**
   * A blank static final must be assigned exactly once in a static initializer, which the block
   * below does by setting 0.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CustomThemeImageView iconImage;

  @NonNull
  public final CustomThemeImageView notificationImage;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final CustomThemeTextView tvHeading;

  @NonNull
  public final CustomThemeTextView tvSubHeading;

  @NonNull
  public final CustomThemeTextView tvTitleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public UserCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomThemeImageView iconImage, CustomThemeImageView notificationImage,
      CustomThemeLinearLayout rootLayout, RelativeLayout rlContainer,
      CustomThemeTextView tvHeading, CustomThemeTextView tvSubHeading,
      CustomThemeTextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.notificationImage = notificationImage;
    this.rlContainer = rlContainer;
    this.tvHeading = tvHeading;
    this.tvSubHeading = tvSubHeading;
    this.tvTitleText = tvTitleText;
  }

  public static UserCardBinding2 inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component. The
    // generic result is cast to UserCardBinding2, so a layout whose binding is of another type
    // throws ClassCastException here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_certificates, null, false, DataBindingUtil.getDefaultComponent());
  }
}
