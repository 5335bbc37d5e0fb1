/*
 * Gives code typed, final references to the many views of one screen layout, so no view has to be
 * looked up by ID. A concrete subclass finds the views and passes them to the single constructor
 * in one fixed positional order. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding, then copies the arguments into the public fields. The
 * class adds no binding, listener or refresh logic of its own, so invalidation and rebinding are
 * whatever ViewDataBinding and the subclass provide.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final CustomThemeAppBarLayout appBar;

    @NonNull
    public final ButtonBarBinding includedHeader;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomThemeImageView coverImage;

    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Nine fields share the HDSCustomThemeButton type. Because the constructor takes them by
     * position, two swapped button arguments still compile, and each field is then wired to the
     * other button.
     */
    @NonNull
    public final HDSCustomThemeButton primaryButton;

    @NonNull
    public final HDSCustomThemeButton followButton;

    @NonNull
    public final HDSCustomThemeButton messageButton;

    @NonNull
    public final HDSCustomThemeButton connectButton;

    @NonNull
    public final HDSCustomThemeButton shareButton;

    @NonNull
    public final HDSCustomAvatarCircularImageView avatarImage;

    @NonNull
    public final PorterShapeImageView maskedImage;

    @NonNull
    public final RoundishImageView roundishImage;

    @NonNull
    public final HDSCustomThemeButton editButton;

    @NonNull
    public final HDSCustomThemeButton inviteButton;

    @NonNull
    public final HDSCustomThemeButton blockButton;

    /**
     * Containers are plain LinearLayout or RelativeLayout, so a field's type alone does not say
     * which section it holds; only its place in the argument order does.
     */
    @NonNull
    public final LinearLayout contactContainer;

    @NonNull
    public final RelativeLayout bannerContainer;

    @NonNull
    public final LinearLayout aboutContainer;

    @NonNull
    public final LinearLayout tagsContainer;

    @NonNull
    public final LinearLayout linksContainer;

    @NonNull
    public final CustomThemeLinearLayout statsContainer;

    @NonNull
    public final LinearLayout badgesContainer;

    @NonNull
    public final HDSCustomThemeButton dialogButton;

    @NonNull
    public final LinearLayout footerContainer;

    @NonNull
    public final LinearLayout dialogContainer;

    @NonNull
    public final CustomThemeLinearLayout bioContainer;

    @NonNull
    public final HDSBodyTextView bioText;

    @NonNull
    public final RelativeLayout emptyStateContainer;

    /**
     * Six RecyclerView fields share this type. This class attaches no adapter or layout manager to
     * any of them.
     */
    @NonNull
    public final RecyclerView postsList;

    @NonNull
    public final RecyclerView eventsList;

    @NonNull
    public final RelativeLayout mediaContainer;

    @NonNull
    public final RelativeLayout sectionContainer;

    @NonNull
    public final CustomThemeRelativeLayout summaryContainer;

    @NonNull
    public final RecyclerView groupsList;

    @NonNull
    public final RecyclerView photosList;

    @NonNull
    public final RecyclerView friendsList;

    @NonNull
    public final RecyclerView commentsList;

    @NonNull
    public final CustomThemeDividerLine topDivider;

    @NonNull
    public final HDSBodyTextView nameText;

    @NonNull
    public final HDSBodyTextView subtitleText;

    /**
     * Five HDSHeadingTextView fields (titleHeading and headingOne to headingFour) share one type,
     * so only argument position decides which heading each field refers to.
     */
    @NonNull
    public final HDSHeadingTextView titleHeading;

    @NonNull
    public final HDSCaptionTextView captionText;

    @NonNull
    public final HDSHeadingTextView headingOne;

    @NonNull
    public final HDSHeadingTextView headingTwo;

    @NonNull
    public final HDSHeadingTextView headingThree;

    @NonNull
    public final HDSHeadingTextView headingFour;

    @NonNull
    public final HDSCaptionTextView captionOne;

    @NonNull
    public final HDSCaptionTextView captionTwo;

    @NonNull
    public final CustomThemeDividerLine bottomDivider;

    @NonNull
    public final CustomThemeDividerLine sectionDivider;

    /**
     * Parameters are taken by position and copied into fields of the same name. The parameter list
     * is the contract with the subclass, so adding, removing or reordering a view means changing
     * both together.
     */
    public ProfileBinding(Object bindingComponent, View root, int localFieldCount
        , CustomThemeAppBarLayout appBar
        , ButtonBarBinding includedHeader
        , LinearLayout headerContainer
        , NestedScrollView scrollView
        , CustomThemeImageView coverImage
        , FrameLayout frameContainer
        , HDSCustomThemeButton primaryButton
        , HDSCustomThemeButton followButton
        , HDSCustomThemeButton messageButton
        , HDSCustomThemeButton connectButton
        , HDSCustomThemeButton shareButton
        , HDSCustomAvatarCircularImageView avatarImage
        , PorterShapeImageView maskedImage
        , RoundishImageView roundishImage
        , HDSCustomThemeButton editButton
        , HDSCustomThemeButton inviteButton
        , HDSCustomThemeButton blockButton
        , LinearLayout contactContainer
        , RelativeLayout bannerContainer
        , LinearLayout aboutContainer
        , LinearLayout tagsContainer
        , LinearLayout linksContainer
        , CustomThemeLinearLayout statsContainer
        , LinearLayout badgesContainer
        , HDSCustomThemeButton dialogButton
        , LinearLayout footerContainer
        , LinearLayout dialogContainer
        , LinearLayout spareLayout9
        , CustomThemeLinearLayout bioContainer
        , HDSBodyTextView bioText
        , RelativeLayout spareLayout11
        , RelativeLayout emptyStateContainer
        , RecyclerView postsList
        , RecyclerView eventsList
        , RelativeLayout mediaContainer
        , RelativeLayout sectionContainer
        , CustomThemeRelativeLayout summaryContainer
        , RecyclerView groupsList
        , RecyclerView photosList
        , RecyclerView friendsList
        , RecyclerView commentsList
        , CustomThemeDividerLine topDivider
        , HDSBodyTextView nameText
        , HDSBodyTextView subtitleText
        , HDSHeadingTextView titleHeading
        , HDSBodyTextView spareBodyOne
        , HDSHeadingTextView spareHeadingOne
        , HDSCaptionTextView captionText
        , HDSHeadingTextView headingOne
        , HDSBodyTextView spareBodyTwo
        , HDSHeadingTextView headingTwo
        , HDSHeadingTextView headingThree
        , HDSBodyTextView spareBodyThree
        , HDSHeadingTextView headingFour
        , HDSCaptionTextView spareCaptionOne
        , HDSCaptionTextView captionOne
        , HDSCaptionTextView captionTwo
        , CustomThemeDividerLine bottomDivider
        , CustomThemeDividerLine sectionDivider
    ) {
        // localFieldCount is handed straight to ViewDataBinding, which uses it to size its slots
        // for observed fields; this class declares no observable fields itself.
        super(bindingComponent, root, localFieldCount);
        // The copies start only after super() returns, so while the base class constructor runs,
        // every field here is still null.
        this.appBar = appBar;
        this.includedHeader = includedHeader;
        this.headerContainer = headerContainer;
        this.scrollView = scrollView;
        this.coverImage = coverImage;
        this.frameContainer = frameContainer;
        this.primaryButton = primaryButton;
        this.followButton = followButton;
        this.messageButton = messageButton;
        this.connectButton = connectButton;
        this.shareButton = shareButton;
        this.avatarImage = avatarImage;
        this.maskedImage = maskedImage;
        this.roundishImage = roundishImage;
        this.editButton = editButton;
        this.inviteButton = inviteButton;
        this.blockButton = blockButton;
        this.contactContainer = contactContainer;
        this.bannerContainer = bannerContainer;
        this.aboutContainer = aboutContainer;
        this.tagsContainer = tagsContainer;
        this.linksContainer = linksContainer;
        this.statsContainer = statsContainer;
        this.badgesContainer = badgesContainer;
        this.dialogButton = dialogButton;
        this.footerContainer = footerContainer;
        this.dialogContainer = dialogContainer;
        this.bioContainer = bioContainer;
        this.bioText = bioText;
        this.emptyStateContainer = emptyStateContainer;
        this.postsList = postsList;
        this.eventsList = eventsList;
        this.mediaContainer = mediaContainer;
        this.sectionContainer = sectionContainer;
        this.summaryContainer = summaryContainer;
        this.groupsList = groupsList;
        this.photosList = photosList;
        this.friendsList = friendsList;
        this.commentsList = commentsList;
        this.topDivider = topDivider;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.titleHeading = titleHeading;
        this.captionText = captionText;
        this.headingOne = headingOne;
        this.headingTwo = headingTwo;
        this.headingThree = headingThree;
        this.headingFour = headingFour;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.bottomDivider = bottomDivider;
        // Last assignment. Once the constructor returns, every public field holds the reference it
        // was given. Being final, none can be replaced, so a different view needs a new binding
        // object.
        this.sectionDivider = sectionDivider;
    }
}
