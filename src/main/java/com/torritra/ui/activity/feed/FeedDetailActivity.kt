/*
 * Shows one feed post with its comments, and passes the viewer's likes, comments, mentions and
 * profile taps on to three activity-scoped view models. onCreate wires the views, listeners and
 * LiveData observers first. It then either draws the post passed in the intent or fetches it by
 * id, and asks for the first comments page. Each Rx chain turns a network call into a Loading
 * state followed by one Success or Failure, and hands it to a consumer bound to feedModel. The
 * listener, observer and handler objects made in onCreate all receive this activity, and reach its
 * state through the public fields and methods below. bindFeedItem and updateFeed both choose the
 * layout block and counts bar from the post's feedType, so a type shows and refreshes the same
 * bar.
 */
package com.torritra.ui.activity.feed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FeedFormBinding
import app.databinding.ItemFooterBinding
import app.databinding.ProfileHeaderBinding7
import app.dispatch.ActionDispatcher
import app.feed.data.FeedRepository
import app.feed.handlers.FeedActionConsumer
import app.feed.handlers.FeedLoadConsumer
import app.feed2.FeedClickListener
import app.feed2.FeedDetailActionClickListener
import app.feed2.FeedDetailClickListener
import app.feed2.FeedDetailFocusListener
import app.feed2.FeedDetailHiltActivity
import app.feed2.FeedDetailMentionClickListener
import app.feed2.FeedDetailMentionHandler
import app.feed2.FeedDetailObserver
import app.feed2.FeedDetailResultHandler
import app.feed2.FeedResponseObserver
import app.feed2.FeedScrollListener
import app.feed2.HeightMeasureListener
import app.config.AppConfig
import app.network.NetworkUtils
import app.rx.addTo
import app.ui.DelegateProfileBottomSheet
import app.ui.adapters.CommentsAdapter
import app.ui.adapters.TagSuggestionsAdapter
import app.ui.common.ViewFactory
import app.util.AppUtils
import app.util.EntityHoverNavigator
import app.util.PreferenceStore
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.SimpleExoPlayer
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.FeedType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedDetailsRequst
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.theme.views.MentionTextView
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import listeners.EditFeedListener
import refs.ColorHolder
import ui.listeners.ItemClickDispatcher
import java.io.File

/**
 * A feed post's page: the post (text, photo or video, link, poll or introduction) with its like
 * and comment counts, its comments ten a page (loaded as the page is scrolled to its end) and a box
 * to add a comment, where "@" suggests people to mention. It is opened with the post ("FeedsItem")
 * or with only its id ("FEED_ID"), and then the post is fetched (feed/details).
 */
class FeedDetailActivity : FeedDetailHiltActivity<FeedFormBinding>("FeedDetailActivity"),
    CommentsAdapter.CommentActionListener, EditFeedListener,
    CustomThemeMultiAutoCompleteTextView.OnTagDetectListener {

    /**
     * COMMENTS_PER_PAGE is the limit sent with every comments request that requestComments builds.
     */
    companion object {
        // Static marker the merged listeners read (their reads keep this class initialised).
        @JvmField val DEFAULT_INDEX = 0
        const val COMMENTS_PER_PAGE = 10
    }

    /** The screen's binding (set in onCreate); the listeners read it as a field. */
    @JvmField var binding: FeedFormBinding? = null

    /** The post shown. */
    @JvmField var feedItem: FeedsItem? = null

    /** The same post, under the name the Kotlin listeners use. */
    var feedsItem: FeedsItem?
        get() = feedItem
        set(value) {
            // Writes through to feedItem, so the two names can never hold different posts.
            feedItem = value
        }

    /** The context the popups and views are built with. */
    val context: Context
        get() = this

    @JvmField var navigateResponse: NavigateCallResponse? = null
    /** Where a tapped mention came from, handed to EntityHoverNavigator as cameFrom. */
    @JvmField var navigationExtras: String = "feed post"
    /**
     * Recomputed on every bindFeedItem call; true only when the post's author id equals the stored
     * signed-in id, ignoring case.
     */
    @JvmField var isLiveFeed = false
    /**
     * handleFeedAction sets this and returns early while it is true, so every later like or unlike
     * is dropped until it is false again; no code in this class sets it back.
     */
    @JvmField var likeInProgress = false
    @JvmField var observerAttached = false
    @JvmField var isDeleteObserverAdded = false
    /**
     * Keeps feedLikeResult down to one observer; without it each like would add another observer
     * and every result would be handled once per observer.
     */
    private var likeObserverAdded = false

    // ---- comments and their paging ----
    @JvmField var comments: ArrayList<CommentsItem>? = null
    @JvmField var commentsAdapter: CommentsAdapter? = null
    @JvmField var layoutManager: LinearLayoutManager? = null
    /**
     * Comments paging: page is the number requestComments sends as currentPage, so a new screen
     * asks for page 1 with limit 10. isLoading is set true in onCreate before that first request
     * goes out.
     */
    @JvmField var page = 1
    @JvmField var totalPages = 0
    @JvmField var hasMore = true
    @JvmField var isLoading = false
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0

    // ---- mention suggestions in the comment box ----
    @JvmField var tagSuggestionsAdapter: TagSuggestionsAdapter? = null
    /**
     * Created in onCreate around the comment box's text view, and only when that view exists;
     * otherwise it stays null.
     */
    @JvmField var tagSuggestionListener: AdapterView.OnItemClickListener? = null

    // ---- inline video ----
    @JvmField var player: SimpleExoPlayer? = null
    /**
     * onActivityResult seeks the player only when the returned request code equals this value.
     */
    @JvmField val videoRequestCode: Int = 0x6A

    /**
     * These are created lazily on first access and scoped to this activity, so they outlive
     * configuration changes along with their LiveData.
     */
    private val feedModel: FeedViewModel by viewModels()
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    private val chatViewModel: GroupChatViewModel by viewModels()

    /**
     * Exposes the private view model to code that holds this activity.
     */
    fun getFeedViewModel(): FeedViewModel = feedModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_feed_detail)
        // Every later step reaches the views through binding; while it is null, the binding?.
        // calls below do nothing.
        binding = mBinding

        // A post in the intent wins and its id is used; FEED_ID is read only when no post was
        // passed. With neither, feedId is empty, so nothing is fetched and no comments are
        // requested.
        feedItem = intent.getSerializableExtra("FeedsItem") as FeedsItem?
        val feedId = feedItem?.id ?: intent.getStringExtra("FEED_ID").orEmpty()

        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerList?.layoutManager = layoutManager

        // The comment box starts with the STATE_STROKE_80 colour key and a 1sdp border;
        // setCardStroke can be called again later with other values.
        setCardStroke(getString(R.string.STATE_STROKE_80), resources.getDimension(R.dimen._1sdp).toInt())
        // The focus listener, the "@" detector and tagSuggestionListener are set only when the
        // comment box's text view exists.
        binding?.commentInput?.editTextView?.let {
            it.onFocusChangeListener = FeedDetailFocusListener(this)
            it.setOnTagDetectListener(this)
            tagSuggestionListener = ItemClickDispatcher(it)
        }

        // One listener class serves several views here; only the number passed with the activity
        // differs between them.
        binding?.thumbnailImage?.setOnClickListener(FeedClickListener(this, 0))
        binding?.coverImage?.setOnClickListener(FeedClickListener(this, 3))
        binding?.actionButton?.setOnClickListener(FeedDetailActionClickListener(this, 3))

        // The header title fades in once the post scrolls under the toolbar.
        val appBarHeight = ColorHolder()
        // The same appBarHeight object is handed to the layout listener here and to the scroll
        // listener two lines down.
        binding?.toolbar?.viewTreeObserver?.addOnGlobalLayoutListener(HeightMeasureListener(this, appBarHeight))
        binding?.titleLabel?.alpha = 0f
        binding?.scrollContainer?.setOnScrollChangeListener(ActionDispatcher(appBarHeight, this))
        binding?.scrollContainer?.viewTreeObserver?.addOnScrollChangedListener(FeedScrollListener(this))

        // Registered before loadNavigation and the fetches below start. With this activity as
        // lifecycle owner, updates arrive only while it is at least started, and the observers are
        // removed when it is destroyed.
        navigationViewModel.navigateResponse.observe(this, FeedDetailObserver(this, 0))
        feedModel.commentResult.observe(this, FeedDetailObserver(this, 1))
        feedModel.feedPostResult.observe(this, FeedDetailResultHandler(this, 1))
        chatViewModel.tagSuggestionsResponse.observe(this, FeedDetailResultHandler(this, 0))
        chatViewModel.entityHover.observe(this, FeedDetailResultHandler(this, 2))
        navigationViewModel.loadNavigation()

        // A post already in hand is drawn at once, and one known only by id is fetched. The
        // comments request below goes out in both cases, alongside the fetch.
        if (feedItem != null) {
            bindFeedItem()
        } else if (feedId.isNotEmpty()) {
            fetchFeedDetails(feedId)
        }
        if (feedId.isNotEmpty()) {
            isLoading = true
            requestComments(feedId)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback without releasing the player, so returning to the screen can resume it.
        player?.playWhenReady = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released and set to null, so any later player?. call does nothing.
        player?.release()
        player = null
    }

    /** A full-screen video hands back where it stopped, and the inline player goes on from there. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return for this screen's request code, with data, seeks the player; a
        // missing videoDuration extra seeks to 0, the start.
        if (resultCode == Activity.RESULT_OK && requestCode == videoRequestCode && data != null) {
            player?.seekTo(data.getLongExtra("videoDuration", 0))
        }
    }

    /** feed/details: the post, to FeedDetailResultHandler (type 1) through feedPostResult. */
    private fun fetchFeedDetails(feedId: String) {
        val request = FeedDetailsRequst()
        request.feedId = feedId
        NetworkUtils.checkNetwork(this)
        // onErrorReturn turns an error into a Failure item, so the consumer sees Loading and then
        // exactly one Success or Failure, and the stream ends normally. The call runs on the io
        // scheduler and the states arrive on the main thread. The subscription joins feedModel's
        // compositeDisposable.
        feedModel.feedRepository.repository.getFeedDetails(Request(Payload(request))).toObservable()
            .map<FeedRepository.FeedPostFetchState> { FeedRepository.FeedPostFetchState.Success(it) }
            .onErrorReturn { FeedRepository.FeedPostFetchState.Failure(it) }
            .startWith(FeedRepository.FeedPostFetchState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FeedLoadConsumer(feedModel, 0))
            .addTo(feedModel.compositeDisposable)
    }

    /** Loads the comments page `page` of the post; FeedDetailObserver (mode 1) shows it. */
    fun loadComments(item: FeedsItem) {
        // The page number is read when the request is built, so page must already hold the wanted
        // page before this is called.
        requestComments(item.id)
    }

    private fun requestComments(feedId: String) {
        val request = FeedRequest()
        request.feedId = feedId
        request.currentPage = page
        request.limit = COMMENTS_PER_PAGE
        NetworkUtils.checkNetwork(this)
        // Same Loading, then Success or Failure, sequence as fetchFeedDetails, here built from the
        // repository's postComment call and consumed by FeedActionConsumer.
        feedModel.feedRepository.repository.postComment(Request(Payload(request))).toObservable()
            .map<FeedRepository.CommentState> { FeedRepository.CommentState.Success(it) }
            .onErrorReturn { FeedRepository.CommentState.Failure(it) }
            .startWith(FeedRepository.CommentState.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(FeedActionConsumer(feedModel, 6))
            .addTo(feedModel.compositeDisposable)
    }

    /** Likes the post, or takes the like back when it is liked; one request at a time. */
    fun handleFeedAction(item: FeedsItem) {
        if (likeInProgress) return
        likeInProgress = true
        val request = FeedRequest()
        request.feedId = item.id
        // Flips the current state: isLiked true sends NO, while false or null sends YES.
        request.like = if (item.isLiked == true) "NO" else "YES"
        NetworkUtils.checkNetwork(this)
        feedModel.fetchFeedLikes(Request(Payload(request)))
        // The observer is created only on the first like and holds the item of that call; later
        // calls reuse it, so it keeps that first item.
        if (!likeObserverAdded) {
            likeObserverAdded = true
            feedModel.feedLikeResult.observe(this, FeedResponseObserver(item, this, 1))
        }
    }

    /** The viewer is now interested in this introduction. */
    fun onFeedLiked(item: FeedsItem) {
        // Replaces the post and redraws all of it, not only the counts.
        feedItem = item
        bindFeedItem()
    }

    /** The poll's result after a vote. */
    fun onVoteUpdated(item: FeedsItem) {
        feedItem = item
        bindFeedItem()
    }

    /** Shows the post's current like and comment counts and like state. */
    fun updateFeed(item: FeedsItem) {
        feedItem = item
        // Picks the counts bar by type just as bindFeedItem and bindIntro do, so the visible bar
        // is the one refreshed; a null or unknown type falls to mediaBar, the discussion block's
        // bar.
        when (item.feedType) {
            FeedType.POLLS.toString() -> bindCounts(binding?.reactionBar, item)
            FeedType.PHOTO.toString(), FeedType.VIDEO.toString() -> bindCounts(binding?.attachmentBar, item)
            FeedType.INTRO.toString() -> bindCounts(binding?.includedHeader?.footerLayout, item)
            FeedType.LINKS.toString() -> bindCounts(binding?.recyclerFooter, item)
            else -> bindCounts(binding?.mediaBar, item)
        }
    }

    /** After a comment is deleted. */
    fun refreshFeedItem(item: FeedsItem) {
        // Only redraws the counts; the rest of the post stays as drawn.
        updateFeed(item)
    }

    /**
     * Shows feedItem: only the part of the page for its type (DISCUSSION, POLLS, PHOTO or VIDEO,
     * INTRO, LINKS) is visible.
     */
    fun bindFeedItem() {
        // Draws nothing when there is no post or no binding yet, for example while the post is
        // still being fetched by id.
        val item = feedItem ?: return
        val b = binding ?: return
        val type = item.feedType
        val isMedia = type == FeedType.PHOTO.toString() || type == FeedType.VIDEO.toString()
        // bottomLayout, the discussion block, shows for any type outside the four listed, null
        // included, matching the else branch below.
        b.bottomLayout.visibility = visibleIf(type != FeedType.POLLS.toString() && !isMedia &&
                type != FeedType.INTRO.toString() && type != FeedType.LINKS.toString())
        b.footerLayout.visibility = visibleIf(type == FeedType.POLLS.toString())
        b.tagLayout.visibility = visibleIf(isMedia)
        b.replyLayout.visibility = visibleIf(type == FeedType.INTRO.toString())
        // LINKS posts use two blocks, emptyState for the header and recyclerFooter for the counts,
        // so both are toggled together.
        b.emptyState.root.visibility = visibleIf(type == FeedType.LINKS.toString())
        b.recyclerFooter.root.visibility = visibleIf(type == FeedType.LINKS.toString())
        b.titleLabel.text = authorName(item)
        // The more sheet (FeedMoreDialog) offers Delete on the viewer's own post and Report on anyone else's.
        isLiveFeed = item.userId?.id != null &&
                item.userId?.id.equals(PreferenceStore.getInstance(this)?.getString("LoggedInUSerMongoId", ""), ignoreCase = true)

        // Each type passes its own profileAction number to bindHeader and its own numbers to the
        // click listeners, so one listener class can tell these views apart.
        when {
            type == FeedType.POLLS.toString() -> {
                bindHeader(b.footerAction, item, 2)
                bindCounts(b.reactionBar, item)
                b.reactionBar.rightIcon.setOnClickListener(FeedDetailClickListener(this, item, 3))
                b.reactionBar.subtitleView.setOnClickListener(FeedClickListener(this, 2))
                b.mentionTwo.text = item.pollQuestion.orEmpty()
                // Shows the total vote count, with 0 when the count is null.
                b.timeLabel.text = AppUtils.formatIntegerNumber(item.totalVotes ?: 0)
            }
            isMedia -> {
                bindHeader(b.leftAction, item, 5)
                bindCounts(b.attachmentBar, item)
                b.attachmentBar.rightIcon.setOnClickListener(FeedDetailClickListener(this, item, 6))
                b.attachmentBar.subtitleView.setOnClickListener(FeedDetailActionClickListener(this, 0))
                bindText(b.mentionOne, item)
                // Photo and video thumbnails share this root, cdnUrl + "feed/" + eventId + "/". A
                // video thumbnail is then "videos/thumb/" plus imageUrl, and a photo is its
                // image.thumb.
                val root = Store.cdnUrl + "feed/" + AppConfig.eventId + File.separator
                if (type == FeedType.VIDEO.toString()) {
                    // A video shows its thumbnail in arrowIcon with a play button and hides
                    // badgeIcon; a photo does the reverse.
                    b.badgeIcon.visibility = View.GONE
                    b.arrowIcon.visibility = View.VISIBLE
                    b.playIcon.visibility = View.VISIBLE
                    Glide.with(this).load(root + "videos/thumb/" + item.imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(b.arrowIcon)
                    b.playIcon.setOnClickListener(FeedDetailClickListener(this, item, 4))
                } else {
                    b.badgeIcon.visibility = View.VISIBLE
                    b.arrowIcon.visibility = View.GONE
                    b.playIcon.visibility = View.GONE
                    Glide.with(this).load(root + item.image?.thumb)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(b.badgeIcon)
                }
            }
            type == FeedType.INTRO.toString() -> bindIntro(item)
            type == FeedType.LINKS.toString() -> {
                bindHeader(b.emptyState, item, 12)
                bindCounts(b.recyclerFooter, item)
                b.recyclerFooter.rightIcon.setOnClickListener(FeedDetailClickListener(this, item, 10))
                b.recyclerFooter.subtitleView.setOnClickListener(FeedDetailActionClickListener(this, 2))
                bindText(b.mentionFour, item)
                b.mentionFive.text = item.title.orEmpty()
                b.mentionThree.text = item.description.orEmpty()
                // A link preview image is loaded from imageUrl as given, without the CDN root.
                Glide.with(this).load(item.imageUrl).into(b.avatarImage)
            }
            else -> {
                bindHeader(b.rightAction, item, 0)
                bindCounts(b.mediaBar, item)
                b.mediaBar.rightIcon.setOnClickListener(FeedDetailClickListener(this, item, 1))
                b.mediaBar.subtitleView.setOnClickListener(FeedClickListener(this, 1))
                bindText(b.mentionOne, item)
            }
        }
    }

    private fun visibleIf(shown: Boolean): Int = if (shown) View.VISIBLE else View.GONE

    private fun authorName(item: FeedsItem): String = "${item.userId?.firstName} ${item.userId?.lastName}"

    private fun bindText(view: MentionTextView, item: FeedsItem) {
        // A null info is drawn as empty text, with the mention blocks applied to it.
        view.setMentionText(item.mBlocks, item.info.orEmpty())
        view.setOnMentionClickListener(FeedDetailMentionHandler(this))
    }

    /** Author name, time and picture; a tap on the picture opens the author (profileAction). */
    private fun bindHeader(header: ProfileHeaderBinding7, item: FeedsItem, profileAction: Int) {
        header.heading.text = authorName(item)
        // A missing creation time is passed on as 0.
        header.captionText.text = ViewFactory.formatRelativeTime(this, item.localCreatedAt ?: 0L)
        com.torritra.utils.GlideHelper.loadProfileImage(
            header.avatar, this, item.userId?.profilePictures?.thumb,
            AppUtils.getInitialAvatarUrl(authorName(item))
        )
        header.avatar.setOnClickListener(FeedDetailClickListener(this, item, profileAction))
    }

    private fun bindCounts(bar: ItemFooterBinding?, item: FeedsItem) {
        if (bar == null) return
        // Null counts show as 0. Exactly 1 picks the singular string, so 1 uses COUNT_LIKE while 0
        // or 2 use COUNT_LIKES.
        val likes = item.likeCount ?: 0
        val commentCount = item.commentCount ?: 0
        bar.subtitleView.text = getString(
            if (likes == 1) R.string.COUNT_LIKE else R.string.COUNT_LIKES,
            AppUtils.formatIntegerNumber(likes)
        )
        bar.titleView.text = getString(
            if (commentCount == 1) R.string.COUNT_COMMENT else R.string.COUNT_COMMENTS,
            AppUtils.formatIntegerNumber(commentCount)
        )
        // The like icon takes the accent colour only when isLiked is true; false or null use the
        // primary font colour.
        val colorKey = if (item.isLiked == true) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR
        bar.rightIcon.setColorFilter(HDSThemeColorHelper.getColorForKey(this, getString(colorKey)))
    }

    /**
     * An introduction: its author sees how many are interested and can open the list; anyone else
     * can say they are interested.
     */
    private fun bindIntro(item: FeedsItem) {
        val intro = binding?.includedHeader ?: return
        bindHeader(intro.mediaLayout, item, 7)
        bindCounts(intro.footerLayout, item)
        intro.footerLayout.rightIcon.setOnClickListener(FeedDetailClickListener(this, item, 8))
        intro.footerLayout.subtitleView.setOnClickListener(FeedDetailActionClickListener(this, 1))
        intro.mentionText.setMentionText(item.mBlocks, item.info.orEmpty())
        intro.mentionText.setOnMentionClickListener(FeedDetailMentionClickListener(this))

        // The same own-post test that bindFeedItem uses for isLiveFeed.
        val ownId = PreferenceStore.getInstance(this)?.getString("LoggedInUSerMongoId", "")
        val isOwn = item.userId?.id != null && item.userId?.id.equals(ownId, ignoreCase = true)
        if (isOwn) {
            intro.captionText.visibility = View.VISIBLE
            intro.captionText.text = getString(
                R.string.PEOPLE_INTERESTED, AppUtils.formatIntegerNumber(item.interested?.size ?: 0)
            )
            intro.actionButton.text = getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)
            // The author's button shows only when at least one person is interested.
            intro.actionButton.visibility = visibleIf(!item.interested.isNullOrEmpty())
        } else {
            intro.captionText.visibility = View.GONE
            intro.actionButton.visibility = View.VISIBLE
            intro.actionButton.text = getString(
                if (item.isIntrested.toBoolean()) R.string.INTERESTED else R.string.I_AM_INTERESTED
            )
        }
        intro.actionButton.setOnClickListener(FeedDetailClickListener(this, item, 9))
    }

    /** The comment box's border: colorHashCode is a theme colour key, width in pixels. */
    fun setCardStroke(colorHashCode: String, width: Int) {
        binding?.commentInput?.let {
            // Only the border colour and width vary between calls; the fill colour, corner size
            // and last argument stay fixed.
            val primaryColor = HDSThemeColorHelper.getColorForKey(this, getString(R.string.PRIMARY_COLOR))
            val borderColor = HDSThemeColorHelper.getColorForKey(this, colorHashCode)
            it.background = BackgroundDrawableBuilder.build(
                primaryColor, resources.getDimension(R.dimen._12sdp), width, borderColor, 0
            )
        }
    }

    /** Opens the profile sheet of the attendee with this id. */
    fun openUserProfile(attendeeId: String) {
        val sheet = DelegateProfileBottomSheet.newInstance(0, "FeedDetailActivity", "", attendeeId)
        sheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }

    /**
     * A tapped mention: its entity is fetched (FeedDetailResultHandler type 2 opens it), or a
     * disabled one says it cannot be opened. source is passed on as where the tap came from.
     */
    fun onMentionClicked(data: MentionTextView.MentionData, source: String) {
        // A mention with a null or empty cId does nothing, and navigationExtras keeps its previous
        // value.
        if (data.response?.meta?.cId.isNullOrEmpty()) return
        // Stored before the fetch so that code handling the hover result can read the source.
        navigationExtras = source
        if (!data.disabled) {
            val request = HoverRequest(data.response?.meta?.c, data.response?.meta?.cId)
            chatViewModel.fetchEntityHover(Request(Payload(request)), data)
        } else {
            // A disabled mention opens the not-accessible dialog, with an empty type when c is
            // null.
            EntityHoverNavigator.showNotAccessibleDialog(this, data.response?.meta?.c ?: "", null)
        }
    }

    override fun onMentionClick(mentionsData: MentionTextView.MentionData, mentionTypeTag: String) {
        // Interface entry point; it forwards unchanged to onMentionClicked.
        onMentionClicked(mentionsData, mentionTypeTag)
    }

    /** "@" typed in the comment box: people to mention (FeedDetailResultHandler type 0). */
    override fun onTagDetected(tag: String) {
        // The text after "@" is sent with fixed values: an empty string, 0 and 10.
        chatViewModel.fetchTagSuggestions(Request(Payload(TagSuggestionRequest(tag, "", 0, 10))))
    }

    /** The post was deleted or changed from the more sheet: its message, and the page closes. */
    override fun onResult(feedType: Int, message: String) {
        // The message is shown with no error object, and the screen then closes whatever the
        // message says.
        AppUtils.handleApiError(this, null, message)
        finish()
    }
}
