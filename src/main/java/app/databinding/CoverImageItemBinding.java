/*
 * Base binding for the cover image item. It keeps the cover image, selection icon and container
 * views that a generated subclass passes in, and offers an inflate helper that builds the item
 * with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.amcoe2023.R;

/**
 * Base binding of layout_cover_image_item: a cover image card, or an add-image placeholder in its place.
 */
public abstract class CoverImageItemBinding extends ViewDataBinding {
  public final com.torritra.customview.RoundishImageView coverImage;
  public final com.torritra.theme.views.CustomThemeImageView selectedIcon;
  public final android.widget.RelativeLayout imageContainer;
  public final com.torritra.theme.views.CustomThemeCardView itemContainer;
  public final com.torritra.theme.views.CustomThemeRelativeLayout placeholderView;

  public CoverImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.torritra.theme.views.CustomThemeImageView addCoverImage
      , com.torritra.customview.RoundishImageView coverImage
      , com.torritra.theme.views.CustomThemeImageView selectedIcon
      , android.widget.RelativeLayout imageContainer
      , com.torritra.theme.views.CustomThemeCardView itemContainer
      , com.torritra.theme.views.CustomThemeRelativeLayout placeholderView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.selectedIcon = selectedIcon;
    this.imageContainer = imageContainer;
    this.itemContainer = itemContainer;
    this.placeholderView = placeholderView;
  }

  public static CoverImageItemBinding inflate(LayoutInflater inflater) {
    // With a null parent and attach set to false, the root is not attached, and its layout_
    // attributes from XML are not applied until it is added to a parent. inflateInternal returns
    // the generated subclass registered for layout_cover_image_item.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_cover_image_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
