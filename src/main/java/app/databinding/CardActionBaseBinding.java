/*
 * Declares the view references for an action card with two buttons, a masked image, an icon, a
 * caption and a body text, and offers inflate helpers that build the binding for the
 * delegates_list_item layout. Subclasses pass mapped views to the constructor, which copies the
 * ones it keeps into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class CardActionBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final CustomThemeCardView card;
    public final HDSCustomThemeButton primaryButton;
    public final HDSCustomThemeButton secondaryButton;
    public final PorterShapeImageView shapeImage;
    public final android.widget.ImageView icon;
    public final RelativeLayout actionContainer;
    public final HDSCaptionTextView titleText;
    public final HDSBodyTextView bodyText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * linMain and linPrimarySecondaryAction arrive with the other views but are not kept, and card
     * is taken from the cardView argument.
     */
    public CardActionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout linMain,
            CustomThemeCardView cardView, HDSCustomThemeButton primaryButton,
            HDSCustomThemeButton secondaryButton, PorterShapeImageView shapeImage,
            android.widget.ImageView icon, RelativeLayout linPrimarySecondaryAction,
            RelativeLayout actionContainer,
            HDSCaptionTextView titleText, HDSBodyTextView bodyText) {

        super(_bindingComponent, _root, _localFieldCount);
        this.card = cardView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.shapeImage = shapeImage;
        this.icon = icon;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * inflateInternal inflates the layout and builds its binding with the app-wide default
     * component; when attachToParent is true the new root is added to parent, otherwise parent
     * only supplies layout params.
     */
    public static CardActionBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.delegates_list_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's layout params from the XML are not applied, and the caller must
     * add the returned root to a view hierarchy itself.
     */
    public static CardActionBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.delegates_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}
