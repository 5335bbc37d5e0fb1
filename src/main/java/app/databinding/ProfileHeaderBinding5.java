/*
 * Abstract binding that keeps typed, final references to five header views: an avatar image, a
 * RelativeLayout, a themed linear layout, a caption and a body text. A subclass supplies them by
 * position, and the constructor forwards component, root and local field count to ViewDataBinding
 * before storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ProfileHeaderBinding5 extends ViewDataBinding {

    @NonNull
    public final HDSCustomAvatarCircularImageView avatarImage;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final CustomThemeLinearLayout infoContainer;

    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant, and
     * other classes read it at run time instead of copying 0 in.
     */
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    @NonNull
    public final HDSCaptionTextView nameText;

    @NonNull
    public final HDSBodyTextView bodyText;

    public ProfileHeaderBinding5(Object bindingComponent, View root, int localFieldCount
        , HDSCustomAvatarCircularImageView avatarImage
        , RelativeLayout headerContainer
        , CustomThemeLinearLayout infoContainer
        , HDSCaptionTextView nameText
        , HDSBodyTextView bodyText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.headerContainer = headerContainer;
        this.infoContainer = infoContainer;
        this.nameText = nameText;
        this.bodyText = bodyText;
    }
}
