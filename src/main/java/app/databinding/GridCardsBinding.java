/*
 * Abstract binding for a grid layout whose five RelativeLayout containers are named by position:
 * four corners and a centre. A subclass locates the views in the inflated layout and passes them
 * to the constructor, which keeps the five containers in final fields so callers can change each
 * box's visibility or listeners directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeImageView;

public abstract class GridCardsBinding extends ViewDataBinding {
    public final RelativeLayout bottomLeftBox;

    public final RelativeLayout bottomRightBox;

    public final RelativeLayout centerBox;

    public final RelativeLayout topLeftBox;

    public final RelativeLayout topRightBox;

    public GridCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomThemeImageView bottomLeftImage, CustomThemeImageView bottomRightImage,
            CustomThemeImageView centerImage, CustomThemeImageView topLeftImage,
            CustomThemeImageView topRightImage, RelativeLayout bottomLeftBox,
            RelativeLayout bottomRightBox, RelativeLayout centerBox, RelativeLayout topLeftBox,
            RelativeLayout topRightBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLeftBox = bottomLeftBox;
        this.bottomRightBox = bottomRightBox;
        this.centerBox = centerBox;
        this.topLeftBox = topLeftBox;
        this.topRightBox = topRightBox;
    }
}
