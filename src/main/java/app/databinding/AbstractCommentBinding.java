/*
 * Holds typed references to the views of the feed introduction card and inflates that layout
 * through the data binding framework. The constructor stores most of the view references passed to
 * it as public final fields. A few of them are also reachable under extra names that point to the
 * same object. Callers get an instance from inflate(), which lets the framework pick the concrete
 * binding class for the layout and returns it typed as this abstract class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.torritra.amcoe2023.R;
import android.view.ViewGroup;

public abstract class AbstractCommentBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    
    public final CoordinatorListAvatarItemBinding headerLayout;
    
    public final ItemFooterBinding footerLayout;
    
    public final ProfileHeaderBinding7 mediaLayout;
    
    public final MentionTextView mentionText;
    
    public final HDSCustomAvatarCircularImageView avatarView;
    public final LinearLayout contentLayout;
    public final CustomThemeLinearLayout actionsLayout;
    public final RelativeLayout replyLayout;
    public final HDSCaptionTextView captionText;
    public final HDSHeadingTextView titleText;
    public final HDSCustomThemeButton actionButton;
    /** The comment row (headerLayout) under the names the feed adapter uses: its avatar and the row itself. */
    public final CoordinatorListAvatarItemBinding leftImage;
    public final CoordinatorListAvatarItemBinding commentLayout;
    /** The author's avatar (avatarView) and the card that takes the template background (actionsLayout). */
    public final HDSCustomAvatarCircularImageView profileThumbnail;
    public final CustomThemeLinearLayout introContainer;

    public AbstractCommentBinding(Object bindingComponent, View root, int localFieldCount
            , CoordinatorListAvatarItemBinding headerLayout
            , ItemFooterBinding footerLayout
            , ProfileHeaderBinding7 mediaLayout
            , MentionTextView mentionText
            , HDSCustomAvatarCircularImageView avatarView
            , CustomThemeImageView iconImage
            , RelativeLayout iconLayout
            , LinearLayout contentLayout
            , CustomThemeLinearLayout actionsLayout
            , RelativeLayout replyLayout
            , HDSCaptionTextView captionText
            , HDSHeadingTextView titleText
            , HDSCustomThemeButton actionButton
    ) {
        // localFieldCount passes through unchanged and sets how many observable slots the base
        // class tracks for change callbacks.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.mediaLayout = mediaLayout;
        this.mentionText = mentionText;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.replyLayout = replyLayout;
        this.captionText = captionText;
        this.titleText = titleText;
        this.actionButton = actionButton;
        // These aliases copy references, not views: leftImage, commentLayout and headerLayout are
        // one binding object, so a change made through any of the names affects the same row.
        this.leftImage = headerLayout;
        this.commentLayout = headerLayout;
        this.profileThumbnail = avatarView;
        this.introContainer = actionsLayout;
    }

    public static AbstractCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic return type is inferred from this method, so the binding the framework
        // creates for feed_introduction must be a subclass of this class or the cast fails at
        // runtime. With attachToParent true the inflated root is added to parent; with false,
        // parent only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feed_introduction, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
