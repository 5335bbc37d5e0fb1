package app.ui2

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChatFragmentBinding
import app.socket.SocketEmitter
import app.ui.AttendeeSortDialog
import app.ui.adapters.QnaAdapter
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.login.LoginResponse
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel
import io.socket.client.Socket

/**
 * Q&A page of a session, room or booth. Moderators and admins get three status tabs (pending,
 * accepted, rejected); everyone else gets the question list (session comments inside
 * SessionDetailActivity, the module's questions elsewhere) with sorting and paging, and can
 * answer or remove answers.
 *
 * Arguments: EXHIBITOR_ID, IS_HOST, camefrom, ROOM_CHANNEL_ID, FEED_ID, IS_MODERATE_QNA,
 * ExhibitorName, ACCESS_LEVEL.
 */
class ChatFragment : InjectableDetailFragment() {

    lateinit var binding: ChatFragmentBinding

    /** The same binding, for callers that read it as a function. */
    fun binding(): ChatFragmentBinding = binding

    private val questionsViewModel: GetQnAQuestionsViewModel by viewModels()
    private val answersViewModel: SubmitQnAAnswersViewModel by viewModels()
    private val createViewModel: CreateQnAQuestionsViewModel by viewModels()
    val socketViewModel = viewModels<SocketViewModel>()
    var socketEmitter: SocketEmitter? = null

    var exhibitorId: String? = null
    var isHost = false
    var cameFrom: String? = null
    var channelId: String? = null
    var feedId: String? = null
    var exhibitorName: String? = null
    var isModerator: Boolean? = false
    var isAdmin = false
    var accessLevel = 0

    /** The screen that opened this page (camefrom). */
    val source: String? get() = cameFrom
    val chatFragmentForWhichActivity: String? get() = cameFrom

    /** Module id of the Q&A channel; also the id the socket channel is named by. */
    val eventId: String get() = exhibitorId ?: ""
    val sessionKey: String get() = exhibitorId ?: ""
    var displayMode: String? = ""
    val isPreview: Boolean get() = isHost

    @JvmField
    var loginResponse: LoginResponse? = null

    /** Whether opening the compose area shows its clear button. */
    @JvmField
    var showClear = false

    var statusLabels: Array<String?> = arrayOfNulls(3)
    val tabTitles: Array<String?> get() = statusLabels
    var lastSelectedPosition = 0
    var sessionStatusAdapter: SessionStatusPagerAdapter? = null
    val statusAdapter: SessionStatusPagerAdapter? get() = sessionStatusAdapter

    var layoutManager: LinearLayoutManager? = null
    var qnaList = ArrayList<ListItem>()
    val commentsList = ArrayList<CommentsItem>()
    val pendingItems = ArrayList<ListItem>()
    val displayedItems = ArrayList<ListItem>()
    var qnaAdapter: QnaAdapter? = null

    var currentPage = 0
    var pageIndex: Int
        get() = currentPage
        set(value) { currentPage = value }
    var pageNumber: Int
        get() = currentPage
        set(value) { currentPage = value }
    var currentPageIndex: Int
        get() = currentPage
        set(value) { currentPage = value }
    /** Page the server reported last for a refresh. */
    var responsePage = 0
    var totalPages = 0
    var pageSize = 10
    var isLoading = false
    var isLoadingMore: Boolean
        get() = isLoading
        set(value) { isLoading = value }
    var hasMore = true
    var canLoadMore: Boolean
        get() = hasMore
        set(value) { hasMore = value }
    var hasMoreMessages: Boolean
        get() = hasMore
        set(value) { hasMore = value }
    var isRequesting = false
    var isRefresh = false
    var scrollPending = false
    var isAnonymous = false
    var selectedSortOption = 1
    var totalChatCount = 0
    var position = 0

    /** Visibility of this page's view; GONE before it has one. */
    val visibility: Int get() = view?.visibility ?: View.GONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChatFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            exhibitorId = it.getString("EXHIBITOR_ID")
            isHost = it.getBoolean("IS_HOST")
            cameFrom = it.getString("camefrom")
            channelId = it.getString("ROOM_CHANNEL_ID")
            feedId = it.getString("FEED_ID")
            exhibitorName = it.getString("ExhibitorName")
            isModerator = it.getBoolean("IS_MODERATE_QNA")
            accessLevel = it.getInt("ACCESS_LEVEL")
        }
        layoutManager = LinearLayoutManager(requireContext())
        binding.profileImage.setOnClickListener(ClickHandler(this, 0))
        binding.actionButton.setOnClickListener(ClickHandler(this, 1))
        binding.clearButton.setOnClickListener { binding.messageInput.text?.clear() }
        binding.tvSort.setOnClickListener {
            val sortDialog = AttendeeSortDialog.newInstance(ChatFragment::class.java.simpleName, selectedSortOption.toString())
            sortDialog.setOnSortSelectedListener(SortOptionListener(this))
            sortDialog.show(childFragmentManager, AttendeeSortDialog.TAG)
        }
        questionsViewModel.response.observe(viewLifecycleOwner, ResponseObserver5(this, 4))
        questionsViewModel.commentResponse.observe(viewLifecycleOwner, ResponseObserver5(this, 5))
        answersViewModel.response.observe(viewLifecycleOwner, ResponseObserver5(this, 0))
        // The compose area's question: sent, then the list shows it (ResponseObserver5 1 resets the compose area).
        binding.sendButton.setOnClickListener { askQuestion() }
        createViewModel.createQuestionResponse.observe(viewLifecycleOwner, ResponseObserver5(this, 1))
        createViewModel.createQuestionResponse.observe(viewLifecycleOwner) { if (it.error == null) { if (source == "SessionDetailActivity") loadSessionChat() else loadGeneralChat() } }
        Handler(Looper.getMainLooper()).post(SessionDetailDelayedTask(this, 0))
    }

    private fun qnaRequest(): QnARequest = QnARequest().apply {
        moduleId = exhibitorId
        moduleType = when (cameFrom) {
            "ROOMS" -> "ROOMS"
            "SessionDetailActivity" -> "SESSION"
            else -> "BOOTH"
        }
        channelId = this@ChatFragment.channelId
        feedId = this@ChatFragment.feedId
        current_page = currentPage
        limit = pageSize
        action = selectedSortOption
    }

    /** First page of the session's comments (inside SessionDetailActivity). */
    fun loadSessionChat() {
        currentPage = 0
        sessionChat()
    }

    /** First page of the module's questions. */
    fun loadGeneralChat() {
        currentPage = 0
        allChat()
    }

    /** Requests the current page of the session's comments. */
    fun sessionChat() {
        isLoading = true
        binding.loadingView.visibility = View.VISIBLE
        questionsViewModel.fetchAnsweredQnAQuestions(Request(Payload(qnaRequest())))
    }

    /** Requests the current page of the module's questions. */
    fun allChat() {
        isLoading = true
        binding.loadingView.visibility = View.VISIBLE
        questionsViewModel.fetchQnAQuestions(true, Request(Payload(qnaRequest())))
    }

    /** Requests the next page of the list this page shows. */
    fun loadMore() {
        if (!hasMore) return
        currentPage++
        if (source == "SessionDetailActivity") sessionChat() else allChat()
    }

    fun submitAnswer(interactionId: Int, question: String, questionId: String, answer: String, multipleStatus: Int) {
        val request = qnaRequest().apply {
            this.questionId = questionId
            this.answer = answer
            this.action = interactionId
        }
        answersViewModel.submitQnAAnswers(true, Request(Payload(request)), questionId.toIntOrNull() ?: 0)
    }

    /** Asks the module the question typed in the compose area (common/create/question). */
    fun askQuestion() {
        createViewModel.addQuestion(qnaRequest().apply { question = binding.messageInput.text.toString().trim() })
    }

    /** Removes the answer given to questionId (action 1, no answer). */
    fun removeAnswer(questionId: String) {
        val request = qnaRequest().apply {
            this.questionId = questionId
            this.action = 1
        }
        answersViewModel.submitQnAAnswers(true, Request(Payload(request)), questionId.toIntOrNull() ?: 0)
    }

    fun hideLoader() {
        binding.progressView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.contentView.visibility = View.VISIBLE
    }

    fun showEmptyState(empty: Boolean) {
        binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.commentsContainer.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /**
     * Rebuilds the list adapter over commentsList and scrolls to highlightedComment when given.
     */
    fun refreshAdapter(highlightedComment: CommentsItem?) {
        qnaAdapter = QnaAdapter(
            0,
            displayMode,
            isModerator,
            qnaList,
            requireActivity(),
            requireContext(),
            sessionKey,
            isPreview,
            CommentActionListener(this),
            "SESSION_TYPE",
            commentsList
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = qnaAdapter
        if (highlightedComment != null) {
            val index = commentsList.indexOfFirst { it.id == highlightedComment.id }
            if (index >= 0) layoutManager?.scrollToPositionWithOffset(index, 0)
        }
    }

    fun scrollToComment(position: Int, activity: SessionDetailActivity) {
        if (position < 0) return
        layoutManager?.scrollToPositionWithOffset(position, 0)
        activity.pendingHighlight = false
    }

    /**
     * Styles a status tab title: the selected one gets the accent pill, the others none.
     */
    fun setTabStyle(textView: TextView, position: Int, selected: Boolean) {
        val theme = HDSThemeColorHelper
        textView.setTextColor(theme.getColorForKey(requireContext(), getString(R.string.TERTIARY_FONT_COLOR)))
        if (selected) {
            val color = theme.getColorForKey(
                requireContext(),
                getString(if (position == 0) R.string.ACCENT_COLOR_PRESSED_60 else R.string.ACCENT_COLOR)
            )
            textView.background = GradientDrawable().apply {
                setColor(color)
                cornerRadius = requireContext().resources.getDimension(R.dimen._200sdp)
                shape = GradientDrawable.RECTANGLE
            }
        } else {
            textView.background = null
        }
    }

    /** Shows the session's question list (opened from the session detail). */
    fun onSessionDetailOpened() {
        hideLoader()
        loadSessionChat()
    }

    /** Opens the profile sheet of the logged-in user. */
    fun onProfileOpened() {
        ClickHandler(this, 0).onClick(binding.profileImage)
    }

    override fun onDestroyView() {
        socketEmitter?.release()
        super.onDestroyView()
    }

    /**
     * Pages of the moderation tabs, in tab order; titles come from tabTitles.
     */
    inner class SessionStatusPagerAdapter(fm: FragmentManager, private val pageCount: Int) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        val fragmentList = ArrayList<Fragment>()

        override fun getItem(position: Int): Fragment = fragmentList[position]

        fun getFragment(position: Int): Fragment = fragmentList[position]

        override fun getCount(): Int = minOf(pageCount, fragmentList.size)

        override fun getPageTitle(position: Int): CharSequence? = tabTitles.getOrNull(position)
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}

/** The view model's socket, read as a property. */
val SocketViewModel.socket: Socket get() = getSocket()
