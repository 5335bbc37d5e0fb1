package com.torritra.ui.activity.session

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import android.content.Context
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import app.session3.SessionDetailObserver
import app.session3.SessionDetailObserver2
import app.session3.SessionPageChangeListener
import app.session3.SessionRefreshTimer
import app.session3.SessionTabSelectedListener
import app.ui.DelegateProfileBottomSheet
import app.ui.adapters.AttendeeListAdapter
import app.ui.adapters.FilesAdapter
import com.torritra.models.attendee.AttendeeProfileResponse
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.login.ProfilePictures
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.models.session.AgendaInfo
import com.torritra.models.session.Engagement
import com.torritra.models.session.Survey
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.session.SessionViewModel
import app.databinding.ProfileHeaderBinding4
import app.network.NetworkUtils
import app.session3.BindingActivity
import app.util.AppUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.torritra.amcoe2023.R
import com.torritra.enumeration.SessionEnum
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.session.SessionDetailViewModel

/**
 * A session's page: its title, time and description (sessions/live-agenda/get) and its stream.
 * The session sheet opens it with the session ("AgendaId", "AGENDA_ITEM_ITEM") and what to play
 * ("SESSION_VIDEO_TYPE", "SESSION_VIDEO_ID"): an HLS or MP4 stream plays in ExoPlayer, a YouTube
 * or Vimeo video and any other embed in the web player. Leaving the page tells the server
 * (sessions/leave).
 */
class SessionDetailActivity : BindingActivity<ProfileHeaderBinding4>("SessionDetailActivity"), View.OnClickListener {

    companion object {
        // Static markers the merged listeners read (their reads keep this class initialised).
        @JvmField val CLASS_INIT = 0
        @JvmField val classInitMarker = 0
        @JvmField val DEFAULT_INDEX = 0
        @JvmField val DEFAULT_STATE = 0
        @JvmField val REQUEST_NONE = 0
        @JvmField val defaultValue = 0
    }

    /** The screen's binding (set in onCreate); the listeners read it as a field. */
    lateinit var binding: ProfileHeaderBinding4

    /** The context the themed views and adapters are built with. */
    lateinit var contextToPass: Context

    private val sessionDetailViewModel: SessionDetailViewModel by viewModels()
    private val navigationCallViewModel: com.torritra.viewmodels.navigation.NavigationCallViewModel by viewModels()
    private val ratingModel = ViewModelLazy(ExhibitorRatingViewModel::class, { ViewModelStoreProducer2(this).invoke() }, { ViewModelFactoryProducer2(this).invoke() }, { defaultViewModelCreationExtras })
    private val sessionModel = ViewModelLazy(SessionViewModel::class, { ViewModelStoreProducer3(this).invoke() }, { ViewModelFactoryProducer3(this).invoke() }, { defaultViewModelCreationExtras })
    /** Briefcase actions on the session's files (BriefcaseActionListener). */
    val filesActionViewModel: Lazy<FilesActionViewModel> = ViewModelLazy(FilesActionViewModel::class, { ViewModelStoreProducer4(this).invoke() }, { ViewModelFactoryProducer4(this).invoke() }, { defaultViewModelCreationExtras })
    private val groupChatModel = ViewModelLazy(GroupChatViewModel::class, { ViewModelStoreProducer5(this).invoke() }, { ViewModelFactoryProducer5(this).invoke() }, { defaultViewModelCreationExtras })
    private val feedModel = ViewModelLazy(FeedViewModel::class, { ViewModelStoreProducer6(this).invoke() }, { ViewModelFactoryProducer6(this).invoke() }, { defaultViewModelCreationExtras })

    @JvmField val disposables = CompositeDisposable()

    @JvmField
    var sessionId: String? = null
    @JvmField
    var agendaItem: AgendaItemItem? = null
    @JvmField
    var videoType: String = ""
    @JvmField
    var videoUrl: String? = null
    @JvmField
    var isLoading = false
    @JvmField
    var observersRegistered = false

    // ---- what the session is and where it was opened from ----
    @JvmField var agendaId: String? = null
    @JvmField var feedId: String = ""
    @JvmField var fromScreen: String = ""
    @JvmField var sourceType: String = "SESSION"
    @JvmField var sourceId: String? = null
    @JvmField var actionType: String? = null
    @JvmField var streamVideoType: String? = null
    @JvmField var sessionType: String = ""
    @JvmField var liveStreamVideoType: String = ""
    @JvmField var sessionStartTimeMilli: String? = null
    @JvmField var sessionEndTimeMilli: String? = null
    @JvmField var sessionStartDate: Long = 0L
    @JvmField var startTimeMillis: Long = 0L
    @JvmField var isQnaModerate: Int? = null
    @JvmField var isSpeaker = false
    @JvmField var navigateCallResponse: NavigateCallResponse? = null
    @JvmField var engagements: List<Engagement?> = ArrayList()
    @JvmField var tabTitles: ArrayList<String> = ArrayList()
    @JvmField var currentTabPosition = 0
    @JvmField var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    @JvmField var producAdapterLeftMenu: FilesAdapter? = null
    @JvmField var actionLayout: LinearLayout? = null
    @JvmField var isActionObserverAttached = false
    @JvmField var shouldRefreshSessions = true
    @JvmField var refreshTimer: CountDownTimer? = null

    // ---- survey and quiz ----
    @JvmField var obMSurvey: Survey? = null
    @JvmField var isSurveyCompleted = false
    @JvmField var generalQuizResponse: GeneralQuizResponse? = null
    @JvmField var isQuizCompletedF = false
    @JvmField var responseType: String? = null
    @JvmField var fillTime: String? = null
    @JvmField var showQuizCTA = false
    @JvmField var isWishMsgShown = false

    // ---- main stage, chat, Q&A and polls ----
    @JvmField var pollVoEvent: PollListItem? = null
    @JvmField var messagesVoEvent: MessagesItem? = null
    @JvmField var qNAVoEvent: CommentsItem? = null
    @JvmField var mainStagePoll: PollListItem? = null
    @JvmField var mainStageQna: CommentsItem? = null
    @JvmField var pinnedComment: CommentsItem? = null
    @JvmField var pinnedMessage: MessagesItem? = null
    @JvmField var currentMessage: MessagesItem? = null
    @JvmField var messageItem: MessagesItem? = null
    @JvmField var highlightChat = false
    @JvmField var highlightedQna: CommentsItem? = null
    @JvmField var highlightedComment: CommentsItem? = null
    @JvmField var selectedComment: CommentsItem? = null
    @JvmField var pendingQuestion: CommentsItem? = null
    @JvmField var shouldOpenQuestionTab = false
    @JvmField var pendingScroll = false
    @JvmField var pendingHighlight = false
    @JvmField var shouldScrollChat = false
    @JvmField var shouldScrollGroupChat = false
    @JvmField var shouldScrollPolls = false
    @JvmField var pollsTabClicked = false
    @JvmField var qnaTabClicked = false
    @JvmField var pollsLoaded = false
    @JvmField var chatLoaded = false
    @JvmField var qnaLoaded = false
    @JvmField var canShowQna = false
    @JvmField var clickedLikeView: View? = null
    @JvmField var isLikeRequestRunning = false
    private var likeObserverAdded = false

    // ---- the player ----
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var isPlayerReady = false
    /** 1 while the web player plays, 2 while it is paused. */
    @JvmField var playerState = 0
    @JvmField var seekState = 0
    @JvmField var videoDuration: Double = 0.0
    @JvmField var streamMode = 0
    @JvmField var isPipRestricted = false
    @JvmField var isMinimized = false
    @JvmField var portraitPlayerHeight = 0
    @JvmField var isWaitingStateShown = false
    @JvmField var isSessionJoined = false
    @JvmField var preRecordedUrl: String? = null
    @JvmField var preRecordedStartTime: String? = null
    @JvmField var preRecordedPosition: String? = null
    @JvmField var shouldPlayNextClip = true
    @JvmField var shouldLoadLiveClip = true
    @JvmField var isLiveClipPending = true
    @JvmField var isDescriptionExpanded = false
    @JvmField var hideAnimation: Animation? = null
    @JvmField var controlsShowAnimation: Animation? = null

    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_session_list_detail)
        binding = mBinding
        // The engagement tabs' sheet (layout_session_bottom_tabs) peeks with its tab strip, for which the page's column leaves
        // room at its foot; SessionTabSelectedListener expands it on a tab's tap up to the 16:9 video, so its foot (the chat's
        // composer, the Q&A field) lies on the screen.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.profileSection.root)
        binding.root.post {
            val peek = binding.profileSection.tabLayout.bottom
            bottomSheetBehavior?.apply { maxHeight = binding.root.height - binding.root.width * 9 / 16; peekHeight = peek }
            binding.footerSection.root.setPadding(0, 0, 0, peek)
            binding.profileSection.root.requestLayout()
        }
        contextToPass = this
        hideAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        controlsShowAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        sessionId = intent.getStringExtra("AgendaId")
        agendaId = sessionId
        sourceId = sessionId
        agendaItem = intent.getSerializableExtra("AGENDA_ITEM_ITEM") as AgendaItemItem?
        videoType = intent.getStringExtra("SESSION_VIDEO_TYPE") ?: ""
        videoUrl = intent.getStringExtra("SESSION_VIDEO_ID")
        streamVideoType = videoType
        liveStreamVideoType = videoType
        actionType = intent.getStringExtra("SESSION_ACTION_TYPE")
        sessionType = actionType ?: ""
        fromScreen = intent.getStringExtra("FROM_SCREEN") ?: ""
        showDetail(agendaItem?.title, agendaItem?.agendaInfo?.description)

        sessionDetailViewModel.sessionDetailResponse.observe(this, SessionDetailObserver(this, 1))
        sessionDetailViewModel.error.observe(this, SessionDetailObserver2(this, 0))
        // the event's messaging rules (navigateCallResponse), by which the People tab's rows offer Chat
        navigationCallViewModel.navigateResponse.observe(this, SessionDetailObserver(this, 0))
        navigationCallViewModel.loadNavigation()
        sessionDetailViewModel.fetchSessionDetail(
            NetworkUtils.isNetworkAvailable(this),
            Request(Payload(SessionDetailRequest(sessionId?.toIntOrNull(), true)))
        )
        binding.profileSection.tabLayout.addOnTabSelectedListener(SessionTabSelectedListener(this))
        // the upcoming sessions (SessionDetailObserver2 kind 4 lists them), asked once the timer ends
        refreshTimer = SessionRefreshTimer(this, 1000L).start()
        playStream()
        loadSessionQuiz()
    }

    private fun showDetail(title: String?, description: String?) {
        val footer = binding.footerSection
        // the sheet's date and time row, which only SessionDetailBottomSheet fills: the page tells them in dateTimeText
        footer.linearLayout5.visibility = View.GONE
        // the sheet's Notes (button3), on which only the sheet listens, and its title under the upcoming list: the page
        // tells its title once, at its top (headingText3)
        footer.button3.visibility = View.GONE
        footer.headingText1.visibility = View.GONE
        if (!title.isNullOrEmpty()) {
            footer.headingText1.text = title
            footer.headingText3.text = title
        }
        if (description.isNullOrEmpty()) {
            footer.bodyText3.visibility = View.GONE
        } else {
            footer.bodyText3.visibility = View.VISIBLE
            AppUtils.setHtmlTextTruncated(this, description, footer.bodyText3)
        }
    }

    /**
     * Streams (HLS, MP4, pre-recorded) play in ExoPlayer; YouTube, Vimeo and the other embeds play
     * in the web player.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun playStream() {
        val url = videoUrl
        if (url.isNullOrEmpty()) return
        val footer = binding.footerSection
        when (videoType) {
            SessionEnum.SessionLiveStreamVideoType.M3U8.toString(),
            SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString() -> playInExoPlayer(url)

            SessionEnum.SessionLiveStreamVideoType.VIMEO.toString() -> runOnUiThread(VimeoEmbedLoader(this, url))

            SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString() -> {
                footer.webView2.settings.javaScriptEnabled = true
                footer.webView2.settings.mediaPlaybackRequiresUserGesture = false
                footer.webView2.loadUrl("https://www.youtube.com/embed/$url?autoplay=1")
            }

            else -> {
                footer.webView2.settings.javaScriptEnabled = true
                footer.webView2.loadUrl(url)
            }
        }
        isPlayerReady = true
    }

    private fun playInExoPlayer(url: String, positionMs: Long = 0L) {
        val footer = binding.footerSection
        player?.release()
        val exoPlayer = SimpleExoPlayer.Builder(this).build()
        val playerView = PlayerView(this)
        playerView.player = exoPlayer
        footer.frame.removeAllViews()
        footer.frame.addView(playerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        footer.frame.visibility = View.VISIBLE
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        exoPlayer.prepare()
        if (positionMs > 0) exoPlayer.seekTo(positionMs)
        exoPlayer.playWhenReady = true
        player = exoPlayer
        playerState = 1
    }

    // ------------------------ detail (SessionDetailObserver) ------------------------

    /** The agenda the detail answer is for: the session's id for the calls that follow. */
    fun onAgendaLoaded(agendaId: String) {
        if (agendaId.isNotEmpty()) sessionId = agendaId
    }

    /** A failed detail call: the loading state goes, the error layout shows. */
    fun handleSessionDetailError() {
        binding.footerSection.loadingLayout.visibility = View.GONE
        binding.footerSection.detailContainer.visibility = View.GONE
        binding.footerSection.messageLayout.visibility = View.VISIBLE
        binding.footerSection.messageText.text = getString(R.string.SOMETHING_WENT_WRONG)
    }

    fun handleLoadError() = handleSessionDetailError()

    fun hideProgress() = dismissProgress()

    /** A recorded or pre-recorded stream of the session, played from start (ms as text). */
    fun playSessionVideo(url: String, startTimeMilli: String, endTimeMilli: String) {
        if (url.isEmpty()) return
        val start = startTimeMilli.toLongOrNull() ?: 0L
        val end = endTimeMilli.toLongOrNull() ?: 0L
        val now = System.currentTimeMillis()
        // A live pre-recorded stream joins at the point the session has reached.
        val position = if (actionType == SessionEnum.SessionType.JOIN.toString() && now in start..end) now - start else 0L
        playInExoPlayer(url, position)
    }

    fun setSurveyVisibility(visible: Boolean) {
        binding.footerSection.button5.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setQnaVisibility(visible: Boolean) {
        for (i in engagements.indices) {
            val name = engagements[i]?.engagementMetaName
            if (name == "QnA" || name == "Q&A") {
                binding.profileSection.tabLayout.getTabAt(i)?.view?.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /** The tab row follows the engagements; Q&A only when it may be shown. */
    fun updateTabs(showQna: Boolean) {
        canShowQna = showQna
        refreshTabs()
    }

    /** Re-applies the tab titles to the tab row. */
    fun refreshTabs() {
        val tabLayout = binding.profileSection.tabLayout
        for (i in 0 until tabLayout.tabCount) {
            if (i < tabTitles.size && i != tabLayout.selectedTabPosition) tabLayout.getTabAt(i)?.text = tabTitles[i]
        }
    }

    /** The session's engagements (chat, Q&A, polls, people) become the pager's tabs. */
    fun showEngagements(list: List<Engagement?>) {
        engagements = list.sortedBy { it?.orderIndex ?: 0 }
        tabTitles = ArrayList(engagements.map { it?.engagementMetaName ?: "" })
        val fragments = engagements.map { engagementFragment(it?.engagementMetaName) }
        val pager = binding.profileSection.viewPager
        pager.adapter = SectionsPagerAdapter(supportFragmentManager, fragments, tabTitles)
        pager.addOnPageChangeListener(SessionPageChangeListener(this, engagements))
        binding.profileSection.tabLayout.setupWithViewPager(pager)
        // the first tab's selection is no tap: the sheet stays collapsed
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.profileSection.engagementsLayout.visibility = if (engagements.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun engagementFragment(name: String?): Fragment {
        val args = Bundle()
        args.putString("SESSION_ID", sessionId)
        args.putString("FROM", "SessionDetailActivity")
        // the session chat (GroupChatFragment) reads its session, source and tagging from these
        args.putString("AgendaId", sessionId)
        args.putString("camefrom", "SESSION")
        args.putBoolean("SessionTagStatus", intent.getBooleanExtra("SessionTagStatus", false))
        val fragment: Fragment = when (name) {
            "Polls" -> app.ui2.PollsFragment()
            "QnA", "Q&A" -> app.ui2.QuestionFragment()
            "Chat" -> app.ui2.GroupChatFragment()
            else -> app.ui2.AttendeeFragment()
        }
        fragment.arguments = args
        return fragment
    }

    /** The next sessions of the agenda, for a session opened from the upcoming list. */
    fun bindUpcomingSession(agendaInfo: AgendaInfo?) {
        if (agendaInfo == null) return
        binding.footerSection.linearLayout3.visibility = View.VISIBLE
    }

    fun showUpcomingPlaceholder(message: String) {
        binding.footerSection.placeholderView.visibility = View.VISIBLE
        binding.footerSection.messageText.text = message.ifEmpty { getString(R.string.STREAM_STARTS_IN) }
    }

    /** A chat message, question or poll put on the main stage: the strip shows who put it there. */
    fun showMainStageNotification(type: Int, user: Any?, name: String, pictures: ProfilePictures?) {
        when (type) {
            2 -> mainStagePoll = pollVoEvent
            3 -> mainStageQna = qNAVoEvent
            1 -> currentMessage = messagesVoEvent
        }
        binding.footerSection.mainStageLayout.visibility = View.VISIBLE
        if (name.isNotBlank()) binding.footerSection.sessionTitle.text = name
    }

    /** A sent chat message: the chat tab scrolls to it. */
    fun messageSent(sent: Boolean) {
        shouldScrollGroupChat = sent
    }

    fun showNewMessageIndicator(tabName: String) {
        val index = tabTitles.indexOf(tabName)
        if (index < 0 || index == currentTabPosition) return
        binding.profileSection.tabLayout.getTabAt(index)?.customView?.findViewById<View>(R.id.viewNotifier)?.visibility = View.VISIBLE
    }

    fun setActionsEnabled(enabled: Boolean) {
        actionLayout?.isEnabled = enabled
        actionLayout?.isClickable = enabled
    }

    fun updateChatVisibility() {
        chatLoaded = true
    }

    fun getModuleLabel(name: String): String = getTabLabel(name)

    fun getViewModel(): SessionViewModel = sessionModel.value
    fun sessionViewModel(): SessionViewModel = sessionModel.value
    fun ratingViewModel(): ExhibitorRatingViewModel = ratingModel.value
    fun getGroupChatViewModel(): GroupChatViewModel = groupChatModel.value

    // ------------------------ player ------------------------

    fun playVideo() {
        player?.playWhenReady = true
        mediaPlayer?.start()
        playerState = 1
    }

    /** Plays the given stream (the next live clip or a product video) in the web player. */
    fun playVideo(url: String) {
        videoUrl = url
        runOnUiThread(VimeoEmbedLoader(this, url))
    }

    fun pauseVideo() {
        player?.playWhenReady = false
        mediaPlayer?.pause()
        playerState = 2
    }

    fun updatePlayerControls() {
        binding.footerSection.playerControls.visibility = View.VISIBLE
        binding.footerSection.playButton.visibility = if (playerState == 1) View.GONE else View.VISIBLE
    }

    fun onPlayerActionClicked() {
        if (playerState == 1) pauseVideo() else playVideo()
        updatePlayerControls()
    }

    fun onWidgetPreviewClicked() {
        binding.footerSection.widgetPreview.visibility = View.GONE
        playVideo()
    }

    fun onPlayerMenuClicked() {
        binding.footerSection.playerControls.visibility =
            if (binding.footerSection.playerControls.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun handleStreamEnded() {
        isPlayerReady = false
        playerState = 0
        player?.playWhenReady = false
    }

    fun preparePreRecordedVideo() {
        binding.footerSection.loadingView.visibility = View.VISIBLE
        binding.footerSection.waitingLayout.visibility = View.GONE
    }

    fun playPreRecordedVideo(url: String, startTime: String, position: String) {
        playSessionVideo(url, startTime, position)
    }

    fun startLiveStream() = playStream()

    fun reloadPlayer() = playStream()

    fun shouldShowWaitingState(): Boolean = startTimeMillis > System.currentTimeMillis()

    fun hideWaitingState() {
        isWaitingStateShown = false
        binding.footerSection.waitingLayout.visibility = View.GONE
        binding.footerSection.waitingMessage.visibility = View.GONE
    }

    /** Tells the server the user joined the session (sessions/join). */
    fun joinSession(id: String) {
        isSessionJoined = true
        val request = UserInteractionRequest()
        request.agendaId = id.toIntOrNull()
        getUserInteractionViewModel().sendInteraction(NetworkUtils.isNetworkAvailable(this), Request(Payload(request)), "SESSION_JOIN")
    }

    /** Picture-in-picture for the stream when the user leaves the app. */
    fun minimizePlayer(fromUser: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            isMinimized = true
            enterPictureInPictureMode()
        }
    }

    fun parseDecimal(value: String): BigDecimal? = value.toBigDecimalOrNull()

    fun showSeekTime(positionSeconds: Int, view: TextView?) {
        view?.text = String.format("%02d:%02d", positionSeconds / 60, positionSeconds % 60)
    }

    // ------------------------ comments and profiles ------------------------

    /** Likes or unlikes a session comment (feed/like with its comment id). */
    fun updateCommentLike(type: Int, like: String, commentId: String) {
        isLikeRequestRunning = true
        val request = FeedRequest()
        request.feedId = feedId
        request.commentId = commentId
        request.like = like
        feedModel.value.fetchFeedLikes(Request(Payload(request)))
        if (!likeObserverAdded) {
            likeObserverAdded = true
            feedModel.value.feedLikeResult.observe(this) {
                isLikeRequestRunning = false
                clickedLikeView?.isEnabled = true
                clickedLikeView?.isClickable = true
                if (it?.error == null) {
                    pinnedComment?.let { c -> c.isLiked = if (c.isLiked == "YES") "NO" else "YES" }
                }
            }
        }
    }

    fun openUserProfile(attendeeId: String?) {
        val profileSheet = DelegateProfileBottomSheet.newInstance(
            0,
            AttendeeListAdapter::class.java.simpleName,
            "",
            attendeeId ?: ""
        )
        profileSheet.listener = object : DelegateProfileBottomSheet.Listener {
            override fun reflectChangesInAttendee(position: Int, response: AttendeeProfileResponse) {}
        }
        profileSheet.show(supportFragmentManager, DelegateProfileBottomSheet.TAG)
    }

    /** The "upcoming next" header opens or closes the list of the next sessions. */
    override fun onClick(v: View?) {
        val list = binding.footerSection.recyclerView4
        list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** The pager of the engagement tabs (chat, Q&A, polls, people). */
    class SectionsPagerAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: List<String>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment = fragments[position]
        override fun getCount(): Int = fragments.size
        override fun getPageTitle(position: Int): CharSequence = titles.getOrElse(position) { "" }
        fun getFragment(position: Int): Fragment? = fragments.getOrNull(position)
    }

    // ---- the session's quiz and survey, offered on leaving (QuizSurveyBottomSheet) ----
    private val quizViewModel: com.torritra.viewmodels.quiz.QuizViewModel by viewModels()
    @JvmField var sessionQuiz: com.torritra.models.quiz.GeneralQuizListItem? = null

    /** The session's quizzes (engagement/quiz/detail with the session as context); the first is offered on leaving. */
    private fun loadSessionQuiz() {
        quizViewModel.generalQuizResponse.observe(this) { sessionQuiz = it?.success?.data?.list?.firstOrNull() }
        quizViewModel.fetchQuiz(hashMapOf("limit" to "10", "page" to "1", "trim" to "false", "type" to "SESSION", "contextId" to (sessionId ?: "")))
    }

    /**
     * Leaving a session whose survey and quiz are both still open lets the user choose one of them
     * (QuizSurveyBottomSheet; however it closes, it finishes this page). Otherwise the page just closes.
     */
    override fun onBackPressed() {
        val quiz = sessionQuiz
        val survey = obMSurvey
        if (quiz?._id == null || quiz.responseType == "COMPLETED" || survey?.surveyId == null || survey.isSurveyCompleted != false
            || supportFragmentManager.findFragmentByTag(app.belvavia.QuizSurveyBottomSheet.TAG) != null) {
            super.onBackPressed()
            return
        }
        val sheet = app.belvavia.QuizSurveyBottomSheet()
        sheet.agendaId = agendaId
        sheet.sourceScreen = "SessionDetailActivity"
        sheet.quizId = quiz._id
        sheet.quizTitle = quiz.name ?: getString(R.string.QUIZ)
        sheet.quizResponseType = quiz.responseType ?: ""
        sheet.quizCtaName = getString(R.string.START_QUIZ)
        sheet.surveyId = survey.surveyId
        sheet.surveyTitle = getString(R.string.SURVEY)
        sheet.surveyResponseType = ""
        sheet.surveyCtaName = getString(R.string.START_SURVEY)
        sheet.show(supportFragmentManager, app.belvavia.QuizSurveyBottomSheet.TAG)
    }

    override fun onPause() {
        super.onPause()
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N || !isInPictureInPictureMode) {
            player?.playWhenReady = false
        }
    }

    override fun onDestroy() {
        player?.release()
        player = null
        refreshTimer?.cancel()
        disposables.clear()
        val request = UserInteractionRequest()
        request.agendaId = sessionId?.toIntOrNull()
        getUserInteractionViewModel().sendInteraction(
            NetworkUtils.isNetworkAvailable(this),
            Request(Payload(request)),
            "SESSION_LEAVE"
        )
        super.onDestroy()
    }
}
