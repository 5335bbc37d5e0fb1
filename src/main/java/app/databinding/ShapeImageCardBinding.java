/*
 * Abstract binding for a card row that pairs a shaped image and an icon with caption and body text
 * and an action button, all kept as final fields. The constructor forwards the component, root and
 * field count to ViewDataBinding and stores eight of the views it receives. inflate builds the
 * concrete binding from a row layout with no parent and the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;

public abstract class ShapeImageCardBinding extends ViewDataBinding {
    public final CustomThemeCardView themeCard;

    public final CardView cardView;

    public final HDSCustomThemeButton actionButton;

    public final PorterShapeImageView shapeImage;

    public final ImageView iconImage;

    public final LinearLayout contentLayout;

    public final HDSCaptionTextView captionText;

    public final HDSBodyTextView bodyText;

    public static final int layoutId;

    /**
     * Views are told apart only by position and type, so pairs such as themeCard and cardView must
     * stay in this order for each field to get the intended view.
     */
    public ShapeImageCardBinding(Object bindingComponent, View root, int localFieldCount, CustomThemeCardView themeCard, CardView cardView, HDSCustomThemeButton actionButton, PorterShapeImageView shapeImage, ImageView iconImage, CustomThemeLinearLayout parent, LinearLayout contentLayout, HDSCaptionTextView captionText, HDSBodyTextView bodyText) {
        super(bindingComponent, root, localFieldCount);
        this.themeCard = themeCard;
        this.cardView = cardView;
        this.actionButton = actionButton;
        this.shapeImage = shapeImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
        this.bodyText = bodyText;
    }

    static {
        // Set to 0 here; inflate resolves its layout through R.layout rather than reading this
        // field.
        layoutId = 0;
    }

    /**
     * Returns an unattached row; with a null parent the root gets no parent layout params until a
     * container adds it.
     */
    public static ShapeImageCardBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_reception_rooms_row, null, false, DataBindingUtil.getDefaultComponent());
    }
}
