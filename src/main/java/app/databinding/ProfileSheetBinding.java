/*
 * Abstract binding for a profile sheet that exposes shaped avatar and cover images, two themed
 * buttons, several layouts, and body and heading texts as public final fields. It has no inflate
 * method and no dirty tracking of its own. A subclass passes the views to the constructor, which
 * stores them after the ViewDataBinding super constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;

@SuppressWarnings("unchecked")
public abstract class ProfileSheetBinding extends ViewDataBinding {

    /**
     * PorterShapeImageView, from the siyamed shapeimageview library, clips its image to a mask
     * shape.
     */
    @NonNull
    public final PorterShapeImageView avatarImage;

    @NonNull
    public final HDSCustomThemeButton actionButton;

    @NonNull
    public final PorterShapeImageView coverImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout headerLayout;

    /**
     * Typed only as View, so callers that need layout methods must cast it.
     */
    @NonNull
    public final View container;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final HDSCustomThemeButton secondaryButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final HDSBodyTextView bodyText;

    @NonNull
    public final HDSHeadingTextView titleText;

    public ProfileSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View container, LinearLayout headerLayout, CustomThemeDividerLine spaceView,
        PorterShapeImageView avatarImage, HDSCustomThemeButton actionButton,
        PorterShapeImageView coverImage, RelativeLayout coverLayout,
        LinearLayout infoLayout, LinearLayout footerLayout,
        CustomThemeLinearLayout actionLayout, HDSCustomThemeButton secondaryButton,
        RelativeLayout contentLayout, CustomThemeLinearLayout headerContainer,
        HDSBodyTextView locationText, HDSBodyTextView bodyText,
        HDSHeadingTextView titleText
    ) {
        // Must run first, because the fields below are final and each is set only once.
        super(_bindingComponent, _root, _localFieldCount);

        this.container = container;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        // bodyText is assigned from the locationText parameter, so text set through this field
        // appears in the location view.
        this.bodyText = locationText;
        this.titleText = titleText;
    }

}
