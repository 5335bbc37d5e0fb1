/*
 * Abstract base for a photo-detail binding. A subclass supplies the views by position. After
 * ViewDataBinding sets up the root and field tracking, the constructor stores thirteen of them in
 * public final fields: two PorterShapeImageView images, four buttons, five layouts and two body
 * text views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class PhotoDetailBinding extends ViewDataBinding  {

    /**
     * imageView and avatarImage share a type but arrive as separate constructor arguments, fourth
     * and ninth.
     */
    public final PorterShapeImageView imageView;

    // views
    public final HDSCustomThemeButton primaryButton;
    public final HDSCustomThemeButton secondaryButton;
    public final HDSCustomThemeButton tertiaryButton;
    public final HDSCustomThemeButton quaternaryButton;
    public final PorterShapeImageView avatarImage;
    public final LinearLayout infoLayout;
    public final LinearLayout detailsLayout;
    public final LinearLayout actionsLayout;
    public final CustomThemeFrameLayout bannerLayout;
    public final LinearLayout footerLayout;
    public final HDSBodyTextView titleText;
    public final HDSBodyTextView descriptionText;

    /**
     * Callers must pass the views in this exact order. The four buttons, for example, are adjacent
     * arguments of the same type, so swapping two of them still compiles.
     */
    public PhotoDetailBinding(Object bindingComponent, View root, int localFieldCount
        , NestedScrollView rootLayout
        , CustomThemeFrameLayout topLayout
        , CustomThemeFrameLayout bottomLayout
        , PorterShapeImageView imageView
        , HDSCustomThemeButton primaryButton
        , HDSCustomThemeButton secondaryButton
        , HDSCustomThemeButton tertiaryButton
        , HDSCustomThemeButton quaternaryButton
        , PorterShapeImageView avatarImage
        , LinearLayout infoLayout
        , LinearLayout detailsLayout
        , LinearLayout actionsLayout
        , CustomThemeFrameLayout bannerLayout
        , LinearLayout footerLayout
        , HDSBodyTextView titleText
        , HDSBodyTextView descriptionText
    ) {
        // The superclass constructor runs first, so none of the fields below is set while it
        // executes.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.quaternaryButton = quaternaryButton;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.detailsLayout = detailsLayout;
        this.actionsLayout = actionsLayout;
        this.bannerLayout = bannerLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

}
