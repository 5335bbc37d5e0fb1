/*
 * Abstract binding for a layout with a shaped image, a themed linear container, a photo image in
 * its own relative layout, and a title text. The constructor takes all five views and stores three
 * of them in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ShapeImageBinding extends ViewDataBinding {

    /**
     * Constant zero, assigned in the static initializer.
     */
    public static final int DEFAULT_VALUE;

    @NonNull
    public final PorterShapeImageView shapeImage;

    @NonNull
    public final CustomThemeLinearLayout linearContainer;

    @NonNull
    public final CustomThemeTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched by position, so a subclass must pass the five views in this order.
     */
    public ShapeImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PorterShapeImageView shapeImage, CustomThemeLinearLayout linearContainer,
                                CustomThemeImageView imgPhoto, CustomThemeRelativeLayout relPhoto, CustomThemeTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeImage = shapeImage;
        this.linearContainer = linearContainer;
        this.titleText = titleText;
    }

}
