/*
 * Exposes the views of a feed comment item: nested bindings for the avatar area, the comment row
 * and the reaction bar, plus the text, caption, heading and image views around them. The
 * constructor receives everything already resolved and stores it. The static inflate builds a
 * concrete instance from a layout resource, attached to a parent or not, using the app-wide
 * default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class CommentItemBinding4 extends ViewDataBinding {
    public final ItemFooterBinding avatarBinding;
    public final HDSCaptionTextView captionText;
    public final RoundishImageView coverImage;
    public final CoordinatorListAvatarItemBinding contentMeta;
    public final HDSHeadingTextView headingText;
    public final MentionTextView mentionText;
    public final ProfileHeaderBinding7 reactionBar;
    public final RelativeLayout rootLayout;
    /** The comment row (contentMeta) under the names the feed adapter uses: its avatar and the row itself. */
    public final CoordinatorListAvatarItemBinding leftImage;
    public final CoordinatorListAvatarItemBinding commentLayout;
    public static final int rootIndex = 0;

    public CommentItemBinding4(Object bindingComponent, View root, int localFieldCount, CoordinatorListAvatarItemBinding contentMeta, ItemFooterBinding avatarBinding, ProfileHeaderBinding7 reactionBar, MentionTextView messageView, RoundishImageView coverImage, CustomThemeLinearLayout likeNessage, RelativeLayout rootLayout, HDSCaptionTextView captionText, HDSHeadingTextView headingText) {
        super(bindingComponent, root, localFieldCount);
        this.contentMeta = contentMeta;
        this.avatarBinding = avatarBinding;
        this.reactionBar = reactionBar;
        this.mentionText = messageView;
        this.coverImage = coverImage;
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.headingText = headingText;
        // These are aliases, not copies: leftImage, commentLayout and contentMeta are the same
        // object, so a rebind or state change made through one name is seen through the other two.
        this.leftImage = contentMeta;
        this.commentLayout = contentMeta;
    }

    /**
     * The base class inflates R.layout.feed_link and returns the binding it creates for it. With
     * attachToParent false the view is not added to parent, although parent can still supply
     * layout params. The returned object is typed as this class, so that layout's binding must
     * extend it.
     */
    public static CommentItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_link, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
