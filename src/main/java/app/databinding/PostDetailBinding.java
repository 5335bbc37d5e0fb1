/*
 * Abstract binding base for the poll feed item. Its constructor takes the views and nested
 * bindings a subclass has mapped and keeps most of them in public final fields. A static inflate
 * builds the concrete binding through the data binding library. The comment-row binding received
 * as listFragment is stored in three fields, so commentsLayout, leftImage and commentLayout always
 * refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class PostDetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MentionTextView bodyMention;

    public final MentionTextView titleMention;

    public final CustomThemeLinearLayout actionsLayout;

    public final CoordinatorListAvatarItemBinding commentsLayout;

    public final ItemFooterBinding actionsBar;

    public final ProfileHeaderBinding7 reactionBar;

    public final RelativeLayout progressRoot;

    public final HDSBodyTextView subtitleText;

    public final HDSCaptionTextView captionText;

    /** The comment row (commentsLayout) under the names the feed adapter uses: its avatar and the row itself. */
    public final CoordinatorListAvatarItemBinding leftImage;

    public final CoordinatorListAvatarItemBinding commentLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are stored by position, not by matching names. For example, bodyLayout becomes
     * actionsLayout, socialbuttonsUpdateLock becomes subtitleText, and progressLayout becomes
     * progressRoot.
     */
    public PostDetailBinding(Object bindingComponent, View root, int localFieldCount, MentionTextView bodyText, MentionTextView titleText, CustomThemeLinearLayout bodyLayout, CustomThemeLinearLayout headerLayout, CoordinatorListAvatarItemBinding listFragment, ItemFooterBinding filterFragment, ProfileHeaderBinding7 reactionEditText, ProgressBar progressBar, RelativeLayout progressLayout, HDSBodyTextView socialbuttonsUpdateLock, HDSCaptionTextView postTagTextview) {
        super(bindingComponent, root, localFieldCount);
        this.bodyMention = bodyText;
        this.titleMention = titleText;
        this.actionsLayout = bodyLayout;
        this.commentsLayout = listFragment;
        this.actionsBar = filterFragment;
        this.reactionBar = reactionEditText;
        this.progressRoot = progressLayout;
        this.subtitleText = socialbuttonsUpdateLock;
        this.captionText = postTagTextview;
        this.leftImage = listFragment;
        this.commentLayout = listFragment;
    }

    public static PostDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflateInternal inflates R.layout.feed_poll with the default component and returns the
        // binding the library created for that layout. The generic return type hands it back as
        // PostDetailBinding, so a binding of another class fails with ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_poll, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
