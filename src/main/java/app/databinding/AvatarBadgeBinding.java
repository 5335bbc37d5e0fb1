/*
 * Holds final references to the views of an avatar-with-badge layout, so code can reach them
 * directly instead of searching the view tree. A concrete subclass finds the views and passes them
 * to the constructor. The constructor forwards the component, root and index to ViewDataBinding
 * and then stores each view; the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

public abstract class AvatarBadgeBinding extends ViewDataBinding {

    /**
     * Constant zero, assigned once in the static initializer rather than inline.
     */
    public static final int DEFAULT_FLAGS;

    // views
    public final CustomThemeImageView profileImage;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final HDSCustomAvatarWithBadgeImageView avatarBadge;
    public final HDSBodyTextView bodyText;
    public final HDSCaptionTextView captionText;
    public final HDSCaptionTextView subtitleText;
    public final HDSBodyTextView nameText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AvatarBadgeBinding(Object bindingComponent, View root, int index, CustomThemeImageView profileImage,
            LinearLayout contentLayout, LinearLayout footerLayout, HDSCustomAvatarWithBadgeImageView avatarBadge,
            HDSBodyTextView bodyText, HDSCaptionTextView captionText, HDSCaptionTextView subtitleText,
            HDSBodyTextView nameText) {
        // ViewDataBinding is set up before any field is assigned. index is passed through
        // unchanged, and each view argument is stored exactly as given, with no null checks.
        super(bindingComponent, root, index);
        this.profileImage = profileImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.avatarBadge = avatarBadge;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
    }
}
