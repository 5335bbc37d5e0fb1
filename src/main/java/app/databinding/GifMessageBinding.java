/*
 * Abstract data-binding base for a message item showing a media view, avatar, caption, progress
 * bar and an included reaction layout. Its constructor copies twelve of the mapped views into
 * public final fields that subclasses and callers use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;

public abstract class GifMessageBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block rather than at the declaration, so it is not a compile-time
     * constant and other classes read it at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;
    public final GPHMediaView gifView;
    public final CustomThemeImageView image;
    public final HDSCustomAvatarCircularImageView avatar;
    public final CustomThemeLinearLayout container;

    public final CustomThemeRelativeLayout root;
    public final HDSCaptionTextView captionText;
    public final ProgressBar progress;

    /**
     * Binding of an included layout rather than a plain view.
     */
    public final SingleContainerBinding reactionLayout;
    public final RelativeLayout tagContainer;
    public final RoundedView rounded;
    public final MentionTextView mentionText;
    public final HDSCaptionTextView timeText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * ViewDataBinding is set up first; each stored view is assigned exactly once here, so none of
     * these final fields can change afterwards.
     */
    public GifMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, GPHMediaView gifView, CustomThemeImageView image, HDSCustomAvatarCircularImageView avatar, CustomThemeLinearLayout container, CustomThemeRelativeLayout root, HDSCaptionTextView captionText, ProgressBar progress, SingleContainerBinding reactionLayout, RelativeLayout tagContainer, RoundedView rounded, MentionTextView mentionText, HDSCaptionTextView timeText, HDSBodyTextView bodyText, HDSCaptionTextView subtitleText, HDSBodyTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifView = gifView;
        this.image = image;
        this.avatar = avatar;
        this.container = container;
        this.root = root;
        this.captionText = captionText;
        this.progress = progress;
        this.reactionLayout = reactionLayout;
        this.tagContainer = tagContainer;
        this.rounded = rounded;
        this.mentionText = mentionText;
        this.timeText = timeText;
    }
}
