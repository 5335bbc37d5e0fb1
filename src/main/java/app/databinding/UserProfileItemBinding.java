/*
 * Abstract base for a profile card layout: background and overlay images, a round profile image,
 * left and right containers, header and footer sections, a content layout and five text views. A
 * concrete subclass maps the layout and passes the views into the constructor, which sets up
 * ViewDataBinding and stores the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public abstract class UserProfileItemBinding extends ViewDataBinding {

    public UserProfileItemBinding(Object bindingComponent,
                                View root,
                                int localFieldCount,
                                CustomThemeImageView imageBackground,
                                CustomThemeImageView imageOverlay,
                                CircularImageView profileImage,
                                LinearLayout leftContainer,
                                LinearLayout rightContainer,
                                CustomThemeLinearLayout headerSection,
                                CustomThemeLinearLayout footerSection,
                                RelativeLayout contentLayout,
                                HDSHeadingTextView titleText,
                                HDSBodyTextView bodyText,
                                CustomThemeTextView nameText,
                                HDSCaptionTextView captionText,
                                CustomThemeTextView detailText) {
        // ViewDataBinding must be initialised before the fields are assigned. localFieldCount sets
        // how many observable fields it will listen to.
        super(bindingComponent, root, localFieldCount);
        this.imageBackground = imageBackground;
        this.imageOverlay = imageOverlay;
        this.profileImage = profileImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.nameText = nameText;
        this.captionText = captionText;
        this.detailText = detailText;
    }

    /**
     * Final and assigned only in the constructor, so each reference stays tied to the layout
     * instance this binding was built from. Callers use these fields in place of findViewById.
     */
    public final CustomThemeImageView imageBackground;
    public final CustomThemeImageView imageOverlay;
    public final CircularImageView profileImage;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final RelativeLayout contentLayout;
    public final HDSHeadingTextView titleText;
    public final HDSBodyTextView bodyText;
    public final CustomThemeTextView nameText;
    public final HDSCaptionTextView captionText;
    public final CustomThemeTextView detailText;


    public static final int DEFAULT_VALUE = 0;

}
