/*
 * Shows one contest entry as a video, photo or discussion card, with its like and comment counts,
 * a comment box and a paged list of responses. onCreateView reads the optional arguments into
 * fields and keeps the activity and context. onViewCreated then builds the views from those
 * fields, binds the entry, attaches scroll and click listeners and starts the first response
 * request. The listener and observer objects all receive this fragment and act through its public
 * members. Each LiveData observer is attached at most once, guarded by a boolean flag, while
 * requests can repeat. The inline video player lives in player; it is paused on pause and released
 * on destroy.
 */
package app.contest

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.FeedType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import app.base2.ImageLoader
import app.click.CommentAdapter
import app.config.AppConfig
import app.util.FeedCounts as ContestItemUtils
import app.ui.base.ApiResponseHandler as LikeResponseObserver
import app.databinding.ContestListBinding
import app.dispatch.ActionDispatcher2
import app.eventlist2.ParentScrollListener
import app.eventlist2.ScrollListenerAttachListener
import app.feed2.FeedDetailFocusListener
import app.listener.ContestActionListener
import app.ui.DelegateProfileBottomSheet
import app.ui.adapters.AttendeeListAdapter
import com.google.android.exoplayer2.SimpleExoPlayer as VideoPlayer
import app.ui.common.ViewFactory
import app.util.AppUtils
import app.util.PreferenceStore
import java.io.File
import java.util.ArrayList
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import app.contest.ContestClickListener2 as ClickContestListener
import com.torritra.models.attendee.AttendeeProfileResponse

class ContestDetailFragment : HiltInjectedBase(), ContestActionListener{
    /**
     * Sent as the page of every response request in loadContests, starting at 0, with a fixed
     * limit of 10 per page.
     */
    var page = 0
    var isRefreshing = false
    var isLoadingMore = false
    var isPaused = false
    /**
     * Request code checked in onActivityResult; a result is acted on only when it carries this
     * code (106) together with RESULT_OK.
     */
    val videoRequestCode: Int = 0x6A
    /** The inline player; ContestClickListener2 builds it and stores it here. */
    @JvmField var player: VideoPlayer? = null
    /**
     * Reads and writes go straight to the player field, so Kotlin code using videoPlayer and Java
     * code using the field share one instance.
     */
    var videoPlayer: VideoPlayer?
        get() = player
        set(value) { player = value }
    /**
     * Assigned in onCreateView; every later access goes through safe calls, so an unset binding
     * makes those view updates do nothing.
     */
    @JvmField var binding:ContestListBinding ?= null
    /**
     * A value of 1 shows the comment box and the comment layouts; any other value hides them. It
     * stays 1 when the argument is absent.
     */
    var allowComment = 1
    @JvmField var contestItem: ResponseContestItem? = null
    var contestItems: ArrayList<ResponseContestItem>? = null
    @JvmField var contestAdapter: CommentAdapter? = null
    /**
     * Created in onViewCreated as a vertical manager and set on recyclerView.
     */
    var layoutManager: LinearLayoutManager? = null
    var lastVisibleIndex = 0
    var firstVisibleIndex = 0
    /**
     * Compared case-insensitively with ContestStatus.ENDED to lock the comment input; it stays
     * empty when the argument is absent.
     */
    var contestStatus: String = ""
    var contestTitle: String = ""
    var isFirstVisit = true
    /**
     * Shadows the fragment's own context and is set in onCreateView, so the later context!! uses
     * depend on onCreateView having run first.
     */
    private var context: Context?= null
    /**
     * Used in onContestDeleted both to send the broadcast and, after a cast, to reach the host's
     * update listener.
     */
    @JvmField var hostActivity: Activity?= null
    /**
     * True when the stored logged-in user id equals the entry owner's id, ignoring case; computed
     * once in onViewCreated.
     */
    var isOwnContest = false
    /**
     * Each view model is scoped to this fragment through viewModels(), so it is shared by every
     * call made here.
     */
    private val contestViewModel: ContestViewModel by viewModels()
    var navigateResponse: NavigateCallResponse? = null
    private val navigationViewModel: NavigationCallViewModel by viewModels()
    val feedViewModel: FeedViewModel by viewModels()
    private val optionsViewModel: ContestOptionsViewModel by viewModels()
    /**
     * Makes likeContestItem attach its like observer only on the first call; later calls only send
     * a new request.
     */
    var isOptionsObserved = false
    /** Set once CommentDeleteTask has attached the comment delete observer. */
    var isDeleteObserverAdded = false
    /**
     * Inflates the layout from contextWrapper instead of the given inflater, with no parent and
     * without attaching. Each argument is read only when its key exists, so a missing key keeps
     * the field's default.
     */
    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?
    ): View?{
        binding = DataBindingUtil.inflate(LayoutInflater.from(contextWrapper), R.layout.fragment_contest_detail, null, false)
        if (arguments != null) {
            if(arguments!!.containsKey("ResponseContestItem")){
                // The cast yields null for a null stored value and throws ClassCastException for
                // any other type.
                contestItem = arguments?.getSerializable("ResponseContestItem") as ResponseContestItem?
            }
            if(arguments!!.containsKey("contestStatus")){
                // toString() turns a stored null into the text "null", which does not match ENDED.
                contestStatus = arguments?.getString("contestStatus").toString()
            }
            if(arguments!!.containsKey("isAllowComment")){
                allowComment = arguments!!.getInt("isAllowComment")
            }
            if(arguments!!.containsKey("contestTitle")){
                contestTitle = arguments?.getString("contestTitle").toString()
            }
        }
        // requireActivity and requireContext throw when the fragment is not attached, so both
        // fields are set only while attached.
        hostActivity = requireActivity()
        context = requireContext()
        return binding?.root
    }

    /**
     * Pauses playback when it is playing, then releases the player.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (videoPlayer != null){
            if(videoPlayer!!.isPlaying()){
                videoPlayer?.setPlayWhenReady(false)
            }
            videoPlayer?.release()
        }
    }

    /**
     * Same pause-then-release steps as onDestroy, run when the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (videoPlayer != null){
            if(videoPlayer!!.isPlaying()){
                videoPlayer?.setPlayWhenReady(false)
            }
            videoPlayer?.release()
        }
    }

    /**
     * Only pauses by clearing play-when-ready; the player is kept so playback can continue from
     * the same position.
     */
    override fun onPause() {
        super.onPause()
        if (videoPlayer != null) {
            if (videoPlayer!!.isPlaying()) {
                videoPlayer!!.setPlayWhenReady(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applies contestTitle, taken from the arguments, each time the fragment resumes.
        setTitleDelayed(contestTitle)
    }

    /**
     * Builds the comment input's background. It passes the theme primary color, the _12sdp
     * dimension, the width i, the color for colorHashCode and 0 to
     * BackgroundDrawableBuilder.build. colorHashCode is used as a theme key for
     * HDSThemeColorHelper, not parsed as a color.
     */
    fun setCardStroke(colorHashCode: String, i: Int) {
        binding?.commentInput?.let { relativeLayout ->
            val primaryColor = HDSThemeColorHelper.getColorForKey(requireContext(),getString(R.string.PRIMARY_COLOR))
            val borderColor = HDSThemeColorHelper.getColorForKey(requireContext(),colorHashCode)
            relativeLayout.background = BackgroundDrawableBuilder
                .build(
                    primaryColor,
                    resources.getDimension(R.dimen._12sdp),
                    i,
                    borderColor,
                    0
                )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.layoutManager = layoutManager
        // Adds a divider drawn with recyclerview_item_drawable_space to rvComments; the !! throws
        // if that drawable cannot be loaded.
        binding?.let { it ->
            it.rvComments?.let {
                val itemDecorator = DividerItemDecoration(
                    context!!,
                    DividerItemDecoration.VERTICAL
                )
                itemDecorator.setDrawable(context?.let {
                        context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.recyclerview_item_drawable_space
                    )
                }!!)
                it.addItemDecoration(itemDecorator)
            }
        }

        // toInt truncates the pixel size, so a dimension of 2.75px gives a stroke width of 2.
        val width = resources.getDimension(R.dimen._1sdp).toInt()
        setCardStroke(getString(R.string.STATE_STROKE_80), width)

        binding?.commentInput?.editTextView?.onFocusChangeListener = FeedDetailFocusListener(this)

        // Hides the divider and the whole comment box unless allowComment is exactly 1.
        if (allowComment == 1) {
            binding?.commentDivider?.visibility = View.VISIBLE
            binding?.layoutCommentBox?.visibility = View.VISIBLE
        } else {
            binding?.commentDivider?.visibility = View.GONE
            binding?.layoutCommentBox?.visibility = View.GONE
        }

        // For an ended contest the input is disabled, its cursor hidden and its key listener
        // removed, so no text can be entered.
        if (contestStatus.equals(ContestStatus.ENDED.toString(), ignoreCase = true)) {
            binding?.commentInput?.editTextView?.isEnabled =false
            binding?.commentInput?.editTextView?.isCursorVisible =false
            binding?.commentInput?.editTextView?.keyListener = null
        }

        // The shared preference store is created on first use
        val preferenceContext = requireContext()
        // The store is created only when no instance exists yet; an instance made elsewhere keeps
        // its own preferences.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val preferenceStore = PreferenceStore.instance
            if (preferenceStore != null) {
                // The file name combines the app name with
                // Store.preferenceSuffix.
                preferenceStore.preferences = preferenceContext.getSharedPreferences(
                    "TORRITRA_APP_" + preferenceContext.getString(io.agora.rtc.R.string.app_name) + '_' + Store.preferenceSuffix,
                    Context.MODE_PRIVATE
                )
            }
        }
        // When the entry or its user is missing, the right side is null and cannot match a stored
        // non-null id.
        isOwnContest = PreferenceStore.instance!!.getString(
            "LoggedInUSerMongoId",
            ""
        ).equals(contestItem?.user?.id, ignoreCase = true)

        // Binding needs the context field and the arguments, so it runs after onCreateView has
        // filled them.
        bindContestDetails()
        // The same listener instance goes both to the view tree observer and to
        // ScrollListenerAttachListener, which is tied to the scroll view's attach and detach
        // events.
        val parentScrollListener = ParentScrollListener(this)
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(parentScrollListener)
        binding?.scrollView?.addOnAttachStateChangeListener(ScrollListenerAttachListener(parentScrollListener))
        // Asks for tag settings, then observes navigateResponse for the lifetime of this view.
        navigationViewModel.fetchTagSettings()
        navigationViewModel.navigateResponse.observe(viewLifecycleOwner, CommentObserver(this, 0))
        // The response request carries the entry's contest and feed ids, so it is sent only when
        // an entry was passed in.
        if(contestItem != null) {
            loadContests()
        }
        // The photo like count and the video like count get different listener classes; the video
        // one and the send button share ContestClickListener with codes 0 and 1.
        binding?.photoActions?.tvLikeCount?.setOnClickListener(
            com.google.android.exoplayer2.ui.ScreenActionClickListener(this))

        binding?.videoActions?.tvLikeCount?.setOnClickListener(
            ContestClickListener(
                this, 0
            )
        )

        binding?.scrollView?.setOnScrollChangeListener(
            ActionDispatcher2(
                this
            )
        )

        binding?.btnSend?.setOnClickListener(ContestClickListener(this, 1))
    }


    var pendingCount = 0

    /**
     * Each call sends a fresh request for the current page. The observer is attached only on the
     * first call, so results of later requests reach that same observer.
     */
    fun loadContests() {
        contestViewModel.fetchContestResponses(Request(
            Payload(
                ContestRequest(
                    contestId = contestItem?.contestId,
                    feedId = contestItem?.id,
                    limit = 10,
                    page = page)
            )
        ))
        // Guarded by isContestObserved, which this method sets, so a second call does not add a
        // duplicate observer.
        if (!isContestObserved) {
            isContestObserved = true
            contestViewModel.responseContestResponse.observe(viewLifecycleOwner,
                ApiResponseObserver(this)
            )
        }
    }

    /**
     * Sends the opposite of the current like state. For example, an isLiked of "yes" in any case
     * sends "NO", while "NO", another value or null sends "YES".
     */
    fun likeContestItem(item: ResponseContestItem) {
        val feedRequest = FeedRequest()
        feedRequest.feedId = item.id
        if (item.isLiked.equals("YES", ignoreCase = true)) {
            feedRequest.like = "NO"
        } else {
            feedRequest.like = "YES"
        }
        optionsViewModel.likeFeed(Request(Payload(feedRequest)))
        if (!isOptionsObserved) {
            isOptionsObserved = true
            optionsViewModel.likeResponse.observe(viewLifecycleOwner, LikeResponseObserver(this, item))
        }
    }

    /**
     * Opens the attendee profile sheet for attendeeId in the activity's fragment manager, with
     * position 0 and AttendeeListAdapter's simple name as the other arguments.
     */
    fun openProfile(attendeeId: String) {
        com.google.android.exoplayer2.ui.StringBundle.of("AttendeeId", attendeeId)
        val profileSheet = DelegateProfileBottomSheet.newInstance(
            0,
            AttendeeListAdapter::class.java.simpleName,
            "",
            attendeeId
        )
        // The callback is empty, so changes made in the sheet are not reflected in this fragment.
        profileSheet.listener = object : DelegateProfileBottomSheet.Listener {
            override fun reflectChangesInAttendee(position: Int, response: AttendeeProfileResponse) {}
        }
        // Throws if the fragment is detached or its activity is not a FragmentActivity.
        val supportFragmentManager = (getActivity() as FragmentActivity).supportFragmentManager
        profileSheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }

    var isContestObserved = false

    /**
     * Broadcasts the deleted id and message as extras, then tells the host activity that the
     * contest changed. The cast throws ClassCastException when the host is not a
     * ContestNavigationActivity.
     */
    override fun onContestDeleted(contestId: String, message: String?) {
        val intent = Intent()
        intent.action = "com.example.ACTION_SOMETHING"
        intent.putExtra("FeedMessage", message)
        intent.putExtra("DeleteContestWithId", contestId)
        hostActivity?.sendBroadcast(intent)
        (hostActivity as ContestNavigationActivity).contestUpdateListener?.onContestUpdated(true)
    }


    /**
     * Picks one layout by substring match of feedType, checking VIDEO, then PHOTO, then
     * DISCUSSION; the first match wins, so a type containing both VIDEO and PHOTO gets the video
     * card. Any other type shows layoutEmpty instead.
     */
    fun bindContestDetails() {
        val isVideo: Boolean? = contestItem?.feedType?.contains(FeedType.VIDEO.toString())
        if (isVideo!!) {
            binding?.layoutVideo?.visibility = View.VISIBLE
            val item = contestItem!!
            item.let { responseFeedItem ->
                binding?.moreImage?.let { imageView ->
                    val context = imageView.context
                    // Builds the video URL as mediaBaseUrl + "contest/" + eventId + separator +
                    // "videos/" + video, then loads it into moreImage with full disk caching.
                    val url = Store.mediaBaseUrl + "contest/" + AppConfig.eventId +File.separator + "videos/" + responseFeedItem.video
                    context?.let {
                        ImageLoader.load(context,url)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView)
                    }
                }

                // localCreatedAt must be non-null here, or the !! throws before the counts are
                // set.
                binding?.videoHeader?.tvTime?.text = ViewFactory.formatRelativeTime(context!!,item.localCreatedAt!!)
                binding?.videoHeader?.ivMore?.visibility = View.GONE
                // Counts of 0 or above 1 use the plural string and exactly 1 uses the singular.
                // The choice comes from ContestItemUtils.likeCount(item), while the number shown
                // is item.likes, or 0 when null.
                if (ContestItemUtils.likeCount(item) > 1 || ContestItemUtils.likeCount(item) == 0) {
                    binding?.videoActions?.tvLikeCount?.text =
                        getString(
                            R.string.COUNT_LIKES,
                            AppUtils.formatIntegerNumber(
                                item.likes ?: 0
                            )
                        )
                } else {
                    binding?.videoActions?.tvLikeCount?.text =
                        getString(R.string.COUNT_LIKE,
                            AppUtils.formatIntegerNumber(
                                item.likes ?: 0
                            )
                        )
                }
                if (allowComment == 1) {
                    binding?.videoActions?.layoutComment?.visibility = View.VISIBLE
                } else {
                    binding?.videoActions?.layoutComment?.visibility = View.GONE
                }
                // commentCount must be non-null for this check. A count of 1 gives COUNT_COMMENT,
                // and a count of 0 or 5 gives COUNT_COMMENTS.
                if (item.commentCount!! > 1 || item.commentCount!! == 0) {
                    binding?.videoActions?.tvCommentCount?.text =
                        getString(
                            R.string.COUNT_COMMENTS,
                            AppUtils.formatIntegerNumber(
                                item.commentCount ?: 0
                            )
                        )
                } else {
                    binding?.videoActions?.tvCommentCount?.text =
                        getString(
                            R.string.COUNT_COMMENT,
                            AppUtils.formatIntegerNumber(
                                item.commentCount ?: 0
                            )
                        )
                }
            }
            // Each clickable view passes its own code to ClickContestListener: play 3 and like 4
            // here, avatar 2 in boundUserAndLikes, photo like 1 and avatar 0, discussion avatar 5
            // and like 6. A new code must be handled there too.
            binding?.let {
                it.ivVideoPlay?.setOnClickListener(
                    ClickContestListener(
                        this,item,3
                    )
                )
                // The like icon is tinted with the accent color when isLiked is "YES" in any case,
                // and with the primary font color otherwise.
                binding?.videoActions?.ivLike?.let {
                    if (item.isLiked.equals("YES", ignoreCase = true)) {
                        it.setColorFilter(
                            HDSThemeColorHelper.getColorForKey(
                                requireContext(),
                                requireContext().getString(R.string.ACCENT_COLOR)
                            )
                        )
                    } else {
                        it.setColorFilter(
                            HDSThemeColorHelper.getColorForKey(
                                requireContext(),
                                requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        )
                    }
                    it.setOnClickListener(
                        ClickContestListener(
                            this, item,  4)
                    )
                }
            }
            // Fills the video header's name, avatar, avatar click and caption, which the other two
            // layouts set inline.
            this.boundUserAndLikes(item)
        } else if (contestItem?.feedType?.contains(FeedType.PHOTO.toString())!!) {
            binding?.layoutPhoto?.visibility = View.VISIBLE
            val item = contestItem!!
            // The screen width is used for both sides of the Glide override, so the photo is
            // loaded as a square of that size.
            val imageSize: Int? = AppUtils.getScreenWidth(requireActivity())
            binding?.ivPhoto?.let { imageView ->
                val context = imageView.context
                // The photo uses the image's thumb path under the same contest/eventId prefix as
                // the video.
                val imageUrl =
                    Store.mediaBaseUrl + "contest/" + AppConfig.eventId +File.separator + item.image?.thumb
                // Loading is skipped when the view has no context or the width is null.
                if (context != null && imageSize != null) {
                    ImageLoader.load(context, imageUrl)
                        .override(
                            imageSize,
                            imageSize
                        ).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView)
                }
            }

            binding?.photoHeader?.tvTime?.text = ViewFactory.formatRelativeTime( context!!, item.localCreatedAt!!)
            binding?.photoHeader?.ivMore?.visibility = View.GONE
            if (ContestItemUtils.likeCount(item) > 1 || ContestItemUtils.likeCount(item) == 0) {
                binding?.photoActions?.tvLikeCount?.text =
                    getString(R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(item.likes ?: 0))
            } else {
                binding?.photoActions?.tvLikeCount?.text =
                    getString(R.string.COUNT_LIKE,AppUtils.formatIntegerNumber(item.likes ?: 0))
            }
            if (allowComment == 1) {
                binding?.photoActions?.layoutComment?.visibility = View.VISIBLE
            } else {
                binding?.photoActions?.layoutComment?.visibility = View.GONE
            }
            if (item.commentCount!! > 1 || item.commentCount!! == 0) {
                binding?.photoActions?.tvCommentCount?.text =
                    getString(R.string.COUNT_COMMENTS, AppUtils.formatIntegerNumber(item.commentCount ?: 0))
            } else {
                binding?.photoActions?.tvCommentCount?.text =
                    getString(R.string.COUNT_COMMENT, AppUtils.formatIntegerNumber(item.commentCount ?: 0))
            }
            binding?.let {
                it.photoActions?.let {
                    it.ivLike?.let { like ->
                        if (item.isLiked.equals("YES", ignoreCase = true)) {
                            like.setColorFilter(
                                HDSThemeColorHelper.getColorForKey(
                                    requireContext(),
                                    requireContext().getString(R.string.ACCENT_COLOR)
                                )
                            )
                        } else {
                            like.setColorFilter(
                                HDSThemeColorHelper.getColorForKey(
                                    requireContext(),
                                    requireContext().getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )
                        }
                        like.setOnClickListener(
                            ClickContestListener(
                                this, item,
                                1
                            )
                        )
                    }
                }
            }
            binding?.photoHeader?.ivAvatar?.setOnClickListener(
                ClickContestListener(
                    this, item,
                    0
                )
            )
            if (item.user != null) {
                // The name joins first and last name with one space, and also feeds the
                // initial-avatar URL used as the fallback image.
                val userName = item.user?.firstName.toString() + " " + item.user!!.lastName
                binding?.photoHeader?.tvName?.text = userName
                GlideHelper.loadProfileImage(binding?.photoHeader?.ivAvatar!!,binding?.photoHeader?.ivAvatar!!.context,item.user?.profilePictures?.thumb,AppUtils.getInitialAvatarUrl(userName))
            }
            // A non-empty caption is set through setTruncatedText, while a null or empty one hides
            // the caption view.
            if (item.info != null && item.info!!.length != 0) {
                AppUtils.setTruncatedText(
                    contextWrapper,
                    item.info!!,
                    binding?.tvPhotoCaption
                )
            } else {
                binding?.tvPhotoCaption?.visibility = View.GONE
            }
        } else if (contestItem?.feedType?.contains(FeedType.DISCUSSION.toString())!!) {
            binding?.layoutDiscussion?.visibility = View.VISIBLE
            val item = contestItem!!
            // The discussion body is the entry's info text, shown as it is without truncation.
            binding?.tvDiscussion?.text = item.info
            binding?.discussionHeader?.ivMore?.visibility = View.GONE
            if (item.user != null) {
                val userName = item.user!!.firstName.toString() + " " + item.user!!.lastName
                binding?.discussionHeader?.tvName?.text = userName
                GlideHelper.loadProfileImage(binding?.discussionHeader?.ivAvatar!!,binding?.discussionHeader?.ivAvatar!!.context,item.user?.profilePictures?.thumb,AppUtils.getInitialAvatarUrl(userName))
            }

            binding?.discussionHeader?.ivMore?.visibility = View.GONE
            // The relative time needs both the context field and localCreatedAt to be non-null.
            binding?.discussionHeader?.tvTime?.text = ViewFactory.formatRelativeTime(context!!, item.localCreatedAt!!)
            if (allowComment == 1) {
                binding?.discussionActions?.layoutComment?.visibility = View.VISIBLE
            } else {
                binding?.discussionActions?.layoutComment?.visibility = View.GONE
            }
            if (item.commentCount!! > 1 || item.commentCount!! == 0) {
                binding?.discussionActions?.tvCommentCount?.text =
                    getString(R.string.COUNT_COMMENTS, AppUtils.formatIntegerNumber(item.commentCount ?: 0))
            } else {
                binding?.discussionActions?.tvCommentCount?.text =
                    getString(R.string.COUNT_COMMENT, AppUtils.formatIntegerNumber(item.commentCount ?: 0))
            }
            if (ContestItemUtils.likeCount(item) > 1 || ContestItemUtils.likeCount(item) == 0) {
                binding?.discussionActions?.tvLikeCount?.text =
                    getString(R.string.COUNT_LIKES, AppUtils.formatIntegerNumber(item.likes ?: 0))
            } else {
                binding?.discussionActions?.tvLikeCount?.text =
                    getString(R.string.COUNT_LIKE, AppUtils.formatIntegerNumber(item.likes ?: 0))
            }

            binding?.discussionHeader?.ivAvatar?.setOnClickListener(
                ClickContestListener(
                    this, item,
                    5
                )
            )

            binding?.discussionActions?.ivLike?.setOnClickListener(
                ClickContestListener(
                    this, item, 6
                )
            )
        } else {
            // Shown for feed types that contain none of VIDEO, PHOTO or DISCUSSION.
            binding?.layoutEmpty?.visibility = View.VISIBLE
        }
    }

    /**
     * On an OK result for videoRequestCode, seeks the inline player to the returned
     * "videoDuration". A missing extra gives 0, the start, and a null player skips the seek.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == videoRequestCode) {
            if (data != null) {
                videoPlayer?.seekTo(data.getLongExtra("videoDuration", 0))
            }
        }
    }

    /**
     * Sets the name and avatar only when the user is present, but always attaches the avatar click
     * with code 2, then shows or hides the video caption.
     */
    private fun boundUserAndLikes(item: ResponseContestItem) {
        if (item.user != null) {
            val userName = item.user?.firstName.toString() + " " + item.user!!.lastName
            binding?.videoHeader?.tvName?.text = userName
            GlideHelper.loadProfileImage(binding?.videoHeader?.ivAvatar!!,binding?.videoHeader?.ivAvatar!!.context,item.user?.profilePictures?.thumb,AppUtils.getInitialAvatarUrl(userName))
        }

        binding?.videoHeader?.ivAvatar?.setOnClickListener(
            ClickContestListener(
                this, item,
                2
            )
        )

        // A null or empty caption hides tvVideoCaption; otherwise the text is shown through
        // setTruncatedText.
        if (item.info == null || item.info!!.length == 0) {
            binding?.tvVideoCaption?.visibility = View.GONE
        } else {
            AppUtils.setTruncatedText(
                contextWrapper,
                item.info!!,
                binding?.tvVideoCaption
            )
        }

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
