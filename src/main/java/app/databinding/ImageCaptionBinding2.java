/*
 * Defines the fields and constructor that a product-and-services item binding shares with its
 * subclasses, and adds a static inflate shortcut. The constructor stores the icon, avatar, caption
 * and body views passed by a subclass. inflate creates the item layout through the data binding
 * library, using the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemePorterShapeImageView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ImageCaptionBinding2 extends ViewDataBinding {
    public final CustomThemeImageView icon;

    public final CustomThemePorterShapeImageView avatar;

    public final HDSCaptionTextView caption;

    public final HDSBodyTextView body;
  /**
   * The layout parameter is accepted here but not assigned to a field.
   */
  public ImageCaptionBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , CustomThemeImageView icon, CustomThemePorterShapeImageView avatar, CustomThemeRelativeLayout layout
        , HDSCaptionTextView caption
        , HDSBodyTextView body
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.avatar = avatar;
    this.caption = caption;
    this.body = body;
  }

  /**
   * Public constant with value 0; nothing in this class reads it.
   */
  public static final int defaultFlags = 0;

    public static ImageCaptionBinding2 inflate(LayoutInflater inflater) {
        // Inflates item_exhibitor_central_product_and_services with a null parent and no
        // attachment, so the caller must add the returned binding's root to a view hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_exhibitor_central_product_and_services, null, false, DataBindingUtil.getDefaultComponent());
    }
}
