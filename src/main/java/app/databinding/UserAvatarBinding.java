/*
 * Abstract binding that keeps an avatar image view and its linear-layout container, and builds a
 * new binding for one fixed layout through its static inflate factory.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class UserAvatarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final HDSCustomAvatarCircularImageView avatar;

  public final CustomThemeLinearLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The container comes before the avatar in the arguments, the reverse of the field declarations.
   */
  public UserAvatarBinding( Object bindingComponent,
    View root, int localFieldCount, CustomThemeLinearLayout container, HDSCustomAvatarCircularImageView avatar) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.avatar = avatar;
  }

  public static UserAvatarBinding inflate(LayoutInflater inflater) {
    // Creates the binding with no parent and unattached; the binding that layout maps to must be a
    // UserAvatarBinding, or the implicit generic cast throws.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contest_row_header, null, false, DataBindingUtil.getDefaultComponent());
  }
}
