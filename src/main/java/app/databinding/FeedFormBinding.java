/*
 * Declares the shared shape of a screen binding as public final references to its toolbar, list,
 * mention text views, media views, comment box and nested header and footer bindings. A concrete
 * subclass finds the views and passes them all through the one long constructor. That constructor
 * forwards the binding component, root and local field count to ViewDataBinding and copies the
 * arguments into fields. The class has no binding logic of its own. Callers reach each view
 * directly through these fields once the subclass constructor returns.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.toolbar.HDSToolbar;
import com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;

/**
 * Abstract, so an instance only exists through a subclass that supplies the mapped views.
 */
public abstract class FeedFormBinding extends ViewDataBinding {
    /**
     * Each field is assigned exactly once from a constructor argument, so a null argument stays
     * null for the life of the binding.
     */
    public final CustomThemeAutoCompleteTextWithCounter commentInput;
    /**
     * A child binding for an included layout rather than a View; its views are reached through
     * that binding's own fields.
     */
    public final AbstractCommentBinding includedHeader;
    /**
     * leftAction, rightAction, footerAction and emptyState are four separate ProfileHeaderBinding7
     * children, told apart only by their position in the constructor.
     */
    public final ProfileHeaderBinding7 leftAction;
    public final ProfileHeaderBinding7 rightAction;
    public final MentionTextView titleText;
    public final MentionTextView descriptionText;
    public final ProfileHeaderBinding7 footerAction;
    public final CustomThemeImageView thumbnailImage;
    public final AppCompatImageView badgeIcon;
    public final RoundishImageView avatarImage;
    public final CustomThemeImageView coverImage;
    public final AppCompatImageView playIcon;
    public final HDSCustomThemeButton actionButton;
    public final AppCompatImageView arrowIcon;
    public final LinearLayout containerLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    /**
     * reactionBar, attachmentBar, mediaBar and recyclerFooter likewise all share the
     * ItemFooterBinding type and are placed by position alone.
     */
    public final ItemFooterBinding reactionBar;
    public final LinearLayout replyLayout;
    public final LinearLayout tagLayout;
    public final ItemFooterBinding attachmentBar;
    public final LinearLayout bottomLayout;
    public final ItemFooterBinding mediaBar;
    public final NestedScrollView scrollContainer;
    public final ItemFooterBinding recyclerFooter;
    public final ProfileHeaderBinding7 emptyState;
    /**
     * The list view comes from the shimmer library's RecyclerView subclass, so callers use it like
     * any RecyclerView.
     */
    public final ShimmerRecyclerView recyclerList;
    public final HDSToolbar toolbar;
    public final HDSBodyTextView titleLabel;
    /**
     * The five MentionTextView fields are numbered by position only; which view lands in
     * mentionOne depends solely on the order of the subclass's super call.
     */
    public final MentionTextView mentionOne;
    public final MentionTextView mentionTwo;
    public final MentionTextView mentionThree;
    public final MentionTextView mentionFour;
    public final MentionTextView mentionFive;
    /**
     * timeLabel is the second HDSCaptionTextView argument; captionLabel sits just before it with
     * the same type, so swapping them still compiles.
     */
    public final HDSCaptionTextView timeLabel;
    public final HDSBodyTextView bodyLabel;
    /**
     * A media PlayerView used as an ordinary view reference; this class attaches no player to it.
     */
    public final PlayerView playerView;
    /** The add-comment box (rlAddCommentContainer) holding commentInput and the send button. */
    public final ConstraintLayout commentLayout;

    /**
     * Many parameters share a type: five MentionTextView, several LinearLayout, four
     * ItemFooterBinding and four ProfileHeaderBinding7. The compiler cannot catch a reordering, so
     * every subclass super call must match this order exactly.
     */
    public FeedFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CustomThemeDividerLine divider
            , CustomThemeAutoCompleteTextWithCounter commentInput
            , AbstractCommentBinding includedHeader
            , ProfileHeaderBinding7 leftAction
            , ProfileHeaderBinding7 rightAction
            , MentionTextView titleText
            , MentionTextView descriptionText
            , ProfileHeaderBinding7 footerAction
            , CustomThemeImageView thumbnailImage
            , AppCompatImageView badgeIcon
            , RoundishImageView avatarImage
            , CustomThemeImageView coverImage
            , AppCompatImageView playIcon
            , HDSCustomThemeButton actionButton
            , AppCompatImageView arrowIcon
            , LinearLayout containerLayout
            , LinearLayout contentLayout
            , LinearLayout footerLayout
            , ItemFooterBinding reactionBar
            , LinearLayout replyLayout
            , CustomThemeLinearLayout replyTagLayout
            , LinearLayout tagLayout
            , ItemFooterBinding attachmentBar
            , CustomThemeLinearLayout attachmentLayout
            , LinearLayout bottomLayout
            , ItemFooterBinding mediaBar
            , NestedScrollView scrollContainer
            , ItemFooterBinding recyclerFooter
            , ProfileHeaderBinding7 emptyState
            , ProgressBar progressBar
            , ConstraintLayout headerLayout
            , RelativeLayout rootLayout
            , RelativeLayout shimmerLayout
            , ShimmerRecyclerView recyclerList
            , HDSToolbar toolbar
            , HDSBodyTextView titleLabel
            , MentionTextView mentionOne
            , MentionTextView mentionTwo
            , MentionTextView mentionThree
            , MentionTextView mentionFour
            , MentionTextView mentionFive
            , HDSCaptionTextView captionLabel
            , HDSCaptionTextView timeLabel
            , HDSBodyTextView bodyLabel
            , PlayerView playerView
    ) {
        // The local field count passes to ViewDataBinding unchanged and sets how many observable
        // slots the base class reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = commentInput;
        this.includedHeader = includedHeader;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.footerAction = footerAction;
        this.thumbnailImage = thumbnailImage;
        this.badgeIcon = badgeIcon;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.playIcon = playIcon;
        this.actionButton = actionButton;
        this.arrowIcon = arrowIcon;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.reactionBar = reactionBar;
        this.replyLayout = replyLayout;
        this.tagLayout = tagLayout;
        this.attachmentBar = attachmentBar;
        this.bottomLayout = bottomLayout;
        this.mediaBar = mediaBar;
        this.scrollContainer = scrollContainer;
        this.recyclerFooter = recyclerFooter;
        this.emptyState = emptyState;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.titleLabel = titleLabel;
        this.mentionOne = mentionOne;
        this.mentionTwo = mentionTwo;
        this.mentionThree = mentionThree;
        this.mentionFour = mentionFour;
        this.mentionFive = mentionFive;
        this.timeLabel = timeLabel;
        this.bodyLabel = bodyLabel;
        this.playerView = playerView;
        // The headerLayout argument is the one kept as commentLayout, so a subclass must pass the
        // add-comment container in the headerLayout slot.
        this.commentLayout = headerLayout;
    }
}
