/*
 * Abstract data-binding base for a list row with an avatar on each side, an info block and several
 * text views. It keeps final references to those views, so callers reach them without
 * findViewById. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and stores the views it receives. The static inflate builds the concrete binding
 * through ViewDataBinding.inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class AvatarListItemBinding extends ViewDataBinding {
    public final View divider;

    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    public final HDSCustomAvatarCircularImageView leftAvatar;

    public final HDSCustomAvatarCircularImageView rightAvatar;

    public final CustomThemeRelativeLayout infoLayout;

    public final HDSCaptionTextView titleText;

    public final HDSBodyTextView subtitleText;

    public final HDSBodyTextView bodyText;

    public final HDSCaptionTextView captionText;

    public final HDSBodyTextView detailText;

    public static final int layoutId;

    /**
     * Parameters of the same type, such as leftAvatar and rightAvatar or leftLayout and
     * rightLayout, are told apart only by position. A caller that swaps them still compiles and
     * ends up with the wrong view in each field.
     */
    public AvatarListItemBinding(Object bindingComponent, View root, int localFieldCount, View divider, LinearLayout leftLayout, LinearLayout rightLayout, HDSCustomAvatarCircularImageView leftAvatar, HDSCustomAvatarCircularImageView rightAvatar, LinearLayout avatarContainer, CustomThemeRelativeLayout infoLayout, RelativeLayout container, HDSCaptionTextView titleText, HDSBodyTextView subtitleText, HDSBodyTextView bodyText, HDSCaptionTextView captionText, HDSBodyTextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftAvatar = leftAvatar;
        this.rightAvatar = rightAvatar;
        this.infoLayout = infoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.detailText = detailText;
    }

    static {
        // A static final field with no initializer must be assigned exactly once in a static
        // block. It holds 0, and inflate below resolves its layout through R.layout rather than
        // through this field.
        layoutId = 0;
    }

    /**
     * attachToParent decides whether the inflated root is added to parent; with false, parent only
     * supplies layout params. inflateInternal is generic, so its result is returned as this type
     * without an explicit cast.
     */
    public static AvatarListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.leaderboard_list_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
