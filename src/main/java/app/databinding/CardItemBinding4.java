/*
 * Holds references to the views of the people list item: a shape-masked image, an overlay view, a
 * themed button, a content layout and two text views. inflate builds the binding for that layout
 * through the data binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class CardItemBinding4 extends ViewDataBinding {

    public final PorterShapeImageView shapeImage;

    public final View overlay;

    public final HDSCustomThemeButton actionButton;

    public final RelativeLayout contentLayout;

    public final HDSCaptionTextView titleText;

    public final HDSBodyTextView descriptionText;

    public static final int DEFAULT_VARIANT = 0;

    /**
     * Fields take arguments by position, not by name: the argument named imageText becomes
     * titleText, and titleText becomes descriptionText. The three arguments named after
     * HDSCustomAvatarTintedImageView become shapeImage, overlay and actionButton.
     */
    public CardItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, PorterShapeImageView HDSCustomAvatarTintedImageView, View HDSCustomAvatarTintedImageView1, HDSCustomThemeButton HDSCustomAvatarTintedImageView2, RelativeLayout HDSCustomSmallButton, RelativeLayout contentLayout, HDSCaptionTextView imageText, HDSBodyTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeImage = HDSCustomAvatarTintedImageView;
        this.overlay = HDSCustomAvatarTintedImageView1;
        this.actionButton = HDSCustomAvatarTintedImageView2;
        this.contentLayout = HDSCustomSmallButton;
        this.titleText = imageText;
        this.descriptionText = titleText;
    }

    public static CardItemBinding4 inflate(LayoutInflater inflater) {
        // No parent is given, so no container layout params are applied, and the caller must add
        // the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.people_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
