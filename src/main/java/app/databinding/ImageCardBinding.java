/*
 * Abstract binding for a card with a frame root, an image, a shaped image and two text labels,
 * plus an inflate helper. A subclass passes the views to the constructor, which stores them in
 * public final fields. inflate builds the view tree for one fixed layout through the data binding
 * framework and returns its binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ImageCardBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block below and fixed from class load on.
   */
  public static final int DEFAULT_VALUE;

  public final FrameLayout rootFrame;

  public final CustomThemeImageView imageView;

  public final CustomThemePorterShapeImageView shapeImage;

  public final HDSCaptionTextView titleLabel;

  public final HDSBodyTextView bodyLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, CustomThemeImageView imageView,
      CustomThemePorterShapeImageView shapeImage, CustomThemeRelativeLayout containerLayout,
      HDSCaptionTextView titleLabel, HDSBodyTextView bodyLabel) {
    // The binding component, root and local field count go to ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.imageView = imageView;
    this.shapeImage = shapeImage;
    this.titleLabel = titleLabel;
    this.bodyLabel = bodyLabel;
  }

  public static ImageCardBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component. The
    // result is whatever binding data binding registers for that layout, so it must be an
    // ImageCardBinding or the assignment fails at run time.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibitor_central_product_video, null, false, DataBindingUtil.getDefaultComponent());
  }
}
