/*
 * Abstract binding base for the exhibitor profile settings screen. A subclass maps the layout's
 * views and passes them in, and the constructor stores them in public final fields for callers to
 * read. It has no binding or refresh logic of its own; that is left to the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.utils.CircularImageView;

public abstract class ProfileSettingsBinding extends ViewDataBinding {

    public final PorterShapeImageView logoImage;

    public final CircularImageView avatarImage;

    public final AppCompatImageView backImage;

    public final ImageView coverImage;

    public final CustomThemeImageView cameraIcon;

    /**
     * Holds the image view passed as videoImg.
     */
    public final CustomThemeImageView galleryIcon;

    public final CustomThemeLinearLayout nameLayout;

    public final CustomThemeLinearLayout emailLayout;

    public final CustomThemeLinearLayout phoneLayout;

    public final CustomThemeLinearLayout addressLayout;

    public final CustomThemeLinearLayout websiteLayout;

    /**
     * Holds the layout passed as saveChanges.
     */
    public final LinearLayout buttonLayout;

    public final CustomThemeLinearLayout socialLayout;

    /**
     * Holds the layout passed as videoLayout.
     */
    public final CustomThemeLinearLayout mediaLayout;

    /**
     * Holds the layout passed as youtubeLayout.
     */
    public final CustomThemeLinearLayout footerLayout;

    public final ScrollView scrollRoot;

    /**
     * Holds the switch passed as exhibitorProvileSwitch.
     */
    public final HDSCustomThemeSwitch visibilitySwitch;

    public final HDSBodyTextView titleText;

    public final HDSBodyTextView subtitleText;

    /**
     * Holds the view passed as exhibitorDescriptionTv. It is typed as a plain TextView, unlike the
     * other text fields.
     */
    public final TextView hintText;

    public final HDSHeadingTextView headingText;

    /**
     * Views are matched by position, so a subclass must pass them in exactly this order. Field
     * names differ from parameter names: for example, locationLayout is stored as addressLayout,
     * exhibitorNameTv as titleText, and exhibitorSpecializedAreaTv as subtitleText.
     */
    public ProfileSettingsBinding(Object bindingComponent, View root, int localFieldCount, PorterShapeImageView logo, CircularImageView profile, AppCompatImageView backgroundIv, ImageView coverImage, CustomThemeImageView cameraImg, CustomThemeImageView videoImg, CustomThemeLinearLayout profileLayout, CustomThemeLinearLayout name, CustomThemeLinearLayout emailLayout, CustomThemeLinearLayout phoneLayout, CustomThemeLinearLayout locationLayout, CustomThemeLinearLayout websiteLayout, LinearLayout saveChanges, CustomThemeLinearLayout socialLayout, CustomThemeLinearLayout videoLayout, CustomThemeLinearLayout youtubeLayout, ScrollView profileScreen, HDSCustomThemeSwitch exhibitorProvileSwitch, HDSBodyTextView exhibitorNameTv, HDSBodyTextView exhibitorSpecializedAreaTv, TextView exhibitorDescriptionTv, HDSHeadingTextView headingTv) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logo;
        this.avatarImage = profile;
        this.backImage = backgroundIv;
        this.coverImage = coverImage;
        this.cameraIcon = cameraImg;
        this.galleryIcon = videoImg;
        this.nameLayout = name;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = locationLayout;
        this.websiteLayout = websiteLayout;
        this.buttonLayout = saveChanges;
        this.socialLayout = socialLayout;
        this.mediaLayout = videoLayout;
        this.footerLayout = youtubeLayout;
        this.scrollRoot = profileScreen;
        this.visibilitySwitch = exhibitorProvileSwitch;
        this.titleText = exhibitorNameTv;
        this.subtitleText = exhibitorSpecializedAreaTv;
        this.hintText = exhibitorDescriptionTv;
        this.headingText = headingTv;
    }
}
