/*
 * Abstract base holding typed references to a card layout: two card views, an image, a masked
 * shape image, a divider, header, content and footer groups, and three text views. A concrete
 * subclass maps the layout and passes every view to the constructor. The constructor gives the
 * first three arguments to ViewDataBinding and stores all eleven views in final fields. The static
 * inflate method creates the binding straight from R.layout.layout_room_viewpager_item.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class ExhibitorCardBinding extends ViewDataBinding {

    /**
     * These fields are final and set only in the constructor, so every reference points into the
     * one layout this binding was built from.
     */
    public final CustomThemeCardView cardView;
    public final CustomThemeCardView logoCard;
    public final ImageView imageView;
    public final View divider;
    public final PorterShapeImageView shapedImage;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final LinearLayout footerLayout;
    public final HDSCaptionTextView titleText;
    public final HDSCaptionTextView subtitleText;
    public final HDSBodyTextView descriptionText;

    public ExhibitorCardBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   CustomThemeCardView cardView,
                                   CustomThemeCardView logoCard,
                                   ImageView imageView,
                                   View divider,
                                   PorterShapeImageView shapedImage,
                                   LinearLayout contentLayout,
                                   RelativeLayout headerLayout,
                                   LinearLayout footerLayout,
                                   HDSCaptionTextView titleText,
                                   HDSCaptionTextView subtitleText,
                                   HDSBodyTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.logoCard = logoCard;
        this.imageView = imageView;
        this.divider = divider;
        this.shapedImage = shapedImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * With a parent and attachToParent false, the root takes layout params from the parent but is
     * not added to it; with true, it is added at once. The generic result is assigned as
     * ExhibitorCardBinding, so a layout mapped to another binding class fails with a
     * ClassCastException.
     */
    public static ExhibitorCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_viewpager_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
