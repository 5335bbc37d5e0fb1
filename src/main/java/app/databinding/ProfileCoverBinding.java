/*
 * Abstract binding base for a profile cover. It holds cover, extra and avatar images plus header,
 * body and footer layouts in final fields, which the constructor sets after ViewDataBinding
 * receives the component, root and field count. The static inflate() builds an instance from a
 * layout resource using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ProfileCoverBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final CustomThemeImageView coverImage;
  public final CustomThemeImageView extraImage;
  public final RoundishImageView avatarImage;
  public final CustomThemeRelativeLayout headerLayout;
  public final CustomThemeRelativeLayout bodyLayout;
  public final CustomThemeRelativeLayout footerLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProfileCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomThemeImageView coverImage, CustomThemeImageView extraImage,
      RoundishImageView avatarImage, CustomThemeRelativeLayout headerLayout,
      CustomThemeRelativeLayout bodyLayout, CustomThemeRelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.extraImage = extraImage;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent. Otherwise parent only
   * supplies layout parameters for the root.
   */
  public static ProfileCoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_image_row_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
