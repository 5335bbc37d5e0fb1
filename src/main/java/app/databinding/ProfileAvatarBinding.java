/*
 * Abstract binding for an attendee list item that holds two circular avatars, logo and badge
 * images, a themed card frame, a close button, a ConstraintLayout, and heading and caption texts.
 * A subclass passes the views to the constructor, which stores them as public final fields. The
 * static inflate method builds an instance from R.layout.item_attendee_list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

@SuppressWarnings("unchecked")
public abstract class ProfileAvatarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final HDSCustomAvatarCircularImageView userAvatar;

    @NonNull
    public final HDSCustomAvatarCircularImageView hostAvatar;

    @NonNull
    public final CustomThemeImageView logoImage;

    @NonNull
    public final CustomThemeImageView badgeImage;

    @NonNull
    public final CustomThemeFrameLayout cardFrame;

    @NonNull
    public final HDSCustomThemeButton closeButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HDSCaptionTextView captionText;

    @NonNull
    public final HDSHeadingTextView headingText;

    public ProfileAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomThemeDividerLine dividerLine, HDSCustomThemeButton closeButton,
        CustomThemeFrameLayout cardFrame, CustomThemeImageView logoImage,
        HDSCustomAvatarCircularImageView userAvatar, CustomThemeImageView badgeImage,
        HDSCustomAvatarCircularImageView hostAvatar, LinearLayout linearSpacer,
        RelativeLayout relativeSpacer, ConstraintLayout rootLayout,
        HDSCaptionTextView secondaryText, HDSHeadingTextView primaryText
    ) {
        // ViewDataBinding receives the root and the local field count, and the views are stored
        // only after it returns.
        super(_bindingComponent, _root, _localFieldCount);

        this.closeButton = closeButton;
        this.cardFrame = cardFrame;
        this.logoImage = logoImage;
        this.userAvatar = userAvatar;
        this.badgeImage = badgeImage;
        this.hostAvatar = hostAvatar;
        this.rootLayout = rootLayout;
        // secondaryText is exposed as captionText and primaryText as headingText, so callers reach
        // the caption and the heading through these names.
        this.captionText = secondaryText;
        this.headingText = primaryText;
    }

    public static ProfileAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike the no-parent inflate methods of the other bindings, this one takes the parent
        // and attach flag from the caller. A parent lets the inflater apply the parent's layout
        // params to the root, and passing true also adds the root to that parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_attendee_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
