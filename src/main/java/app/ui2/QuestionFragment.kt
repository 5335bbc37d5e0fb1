package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.QuestionListBinding
import app.ui.AttendeeSortDialog
import app.ui.adapters.QnaAdapter
import app.ui.sort.SortSelectionListener
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ListItem
import com.torritra.models.feeds.CommentsItem
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.models.dorteRex.QnARequest
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel

/**
 * The Q&A page of a session, room or booth: inside SessionDetailActivity the session's comments,
 * elsewhere the module's questions, paged while scrolling (ScrollPaginationListener) and sorted by
 * the sort sheet (recent or most upvoted). Rows answer, remove or take questions off the main
 * stage. The field below asks a question (as the booth's Q&A does). Responses are handled by
 * ResponseObserver (0 action result, 1 comments, 2 questions).
 *
 * Arguments: EXHIBITOR_ID (a session: SESSION_ID), camefrom, IS_HOST, FEED_ID, ROOM_CHANNEL_ID, MEETING_ID.
 */
class QuestionFragment : InjectableHostFragment() {

    lateinit var binding: QuestionListBinding

    private val questionsViewModel: GetQnAQuestionsViewModel by viewModels()
    private val answersViewModel: SubmitQnAAnswersViewModel by viewModels()
    private val createViewModel: CreateQnAQuestionsViewModel by viewModels()

    @JvmField var exhibitorId: String = ""
    @JvmField var cameFrom: String? = null
    @JvmField var isHost = false
    val isHostView: Boolean get() = isHost
    /** Display mode handed to the QnA adapter. */
    @JvmField var type = 0
    @JvmField var sessionKey: String? = ""
    /** List type handed to the QnA adapter. */
    @JvmField var meetingId: String? = ""

    /** 1 while a question is being answered, 2 once it is done; decides where back goes. */
    @JvmField var step = 1

    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var isLoading = false
    @JvmField var isRefreshing = false
    @JvmField var hasMorePages = true
    var hasMore: Boolean
        get() = hasMorePages
        set(value) { hasMorePages = value }
    @JvmField var isInitialLoad = true
    @JvmField var hasScrolled = false
    @JvmField var currentPage = 0
    /** Page the server reported last while loading more. */
    @JvmField var serverPage = 0
    @JvmField var totalPages = 0
    @JvmField var pageSize = PAGE_SIZE
    @JvmField var isLoadMore = false
    @JvmField var isScrollToComment = false
    /** Tag of the action whose result toast is awaited (ResponseObserver mode 0). */
    @JvmField var pendingTag: String? = null

    /** Sort option chosen in the sort sheet (1 recent, 0 most upvoted). */
    @JvmField var selectedListItemPosition = 1

    var items = ArrayList<ListItem>()
    val comments = ArrayList<CommentsItem>()
    var adapter: QnaAdapter? = null

    private val showsComments: Boolean get() = activity is SessionDetailActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QuestionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exhibitorId = arguments?.getString("EXHIBITOR_ID") ?: arguments?.getString("SESSION_ID") ?: ""
        cameFrom = arguments?.getString("camefrom")
        isHost = arguments?.getBoolean("IS_HOST") ?: false
        meetingId = arguments?.getString("MEETING_ID") ?: ""
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.scrollView.setOnScrollChangeListener(ScrollPaginationListener(this, 0))
        binding.spinnerFilterBtn.setOnClickListener {
            AttendeeSortDialog.newInstance(
                QuestionFragment::class.java.simpleName,
                selectedListItemPosition.toString()
            ).apply {
                listener = SortSelectionListener { option ->
                    selectedListItemPosition = option
                    refresh()
                }
            }.show(childFragmentManager, AttendeeSortDialog.TAG)
        }
        answersViewModel.response.observe(viewLifecycleOwner, ResponseObserver(this, 0))
        questionsViewModel.commentResponse.observe(viewLifecycleOwner, ResponseObserver(this, 1))
        questionsViewModel.response.observe(viewLifecycleOwner, ResponseObserver(this, 2))
        binding.sendButton.setOnClickListener { askQuestion() }
        createViewModel.createQuestionResponse.observe(viewLifecycleOwner, ResponseObserver(this, 0))
        createViewModel.createQuestionResponse.observe(viewLifecycleOwner) { if (it.error == null) { binding.messageInput.text?.clear(); refresh() } }
        refresh()
    }

    private fun request(): QnARequest = QnARequest().apply {
        moduleId = exhibitorId
        feedId = arguments?.getString("FEED_ID")
        channelId = arguments?.getString("ROOM_CHANNEL_ID")
        current_page = currentPage
        limit = pageSize
        action = selectedListItemPosition
    }

    /** Reloads the list from the first page. */
    fun refresh() {
        currentPage = 0
        isLoadMore = false
        loadPage()
    }

    /** Requests the page currentPage points at: comments in a session, questions elsewhere. */
    fun loadPage() {
        isLoading = true
        if (showsComments) {
            questionsViewModel.fetchAnsweredQnAQuestions(Request(Payload(request())))
        } else {
            questionsViewModel.fetchQnAQuestions(true, Request(Payload(request())))
        }
    }

    /** Asks the question typed in the field (common/create/question), as ChatFragment.askQuestion does. */
    fun askQuestion() {
        val request = request().apply {
            moduleType = if (showsComments) "SESSION" else "BOOTH"
            question = binding.messageInput.text.toString().trim()
        }
        createViewModel.addQuestion(request)
    }

    /** Requests the next page. */
    fun loadMore() {
        currentPage++
        loadPage()
    }

    /** Requests the next page of comments, added in front of those held. */
    fun loadMoreComments() {
        isLoadMore = true
        loadMore()
    }

    /** Scrolled back to the top: the first page is reloaded so new questions show. */
    fun onScrolledToTop() {
        if (!isLoading) refresh()
    }

    fun showEmptyState(empty: Boolean) {
        binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** Rebuilds the list adapter over the comments held. */
    fun updateUi() {
        adapter = QnaAdapter(
            type, sessionKey, true, items, requireActivity(), requireContext(),
            exhibitorId, isHostView, QuestionAnswerForwarder(this), "SESSION_TYPE", comments
        )
        binding.recyclerView.adapter = adapter
    }

    /** Scrolls the page so the row at position is on top. */
    fun scrollTo(position: Int, activity: SessionDetailActivity) {
        if (position < 0) return
        val row = binding.recyclerView.getChildAt(position) ?: return
        binding.scrollView.smoothScrollTo(0, binding.recyclerView.top + row.top)
    }

    fun submitAnswer(action: Int, answerId: String, questionId: String, answer: String, position: Int) {
        val request = request().apply {
            this.questionId = questionId
            this.answer = answer
            this.action = action
        }
        pendingTag = answerId
        answersViewModel.submitQnAAnswers(true, Request(Payload(request)), questionId.toIntOrNull() ?: 0)
    }

    /**
     * Row action: 1 deletes the question, 2 takes it off the main stage, anything else answers
     * it; all go to the server as the request's action.
     */
    fun handleQuestionAction(action: Int, value: String, questionId: String, answer: String, position: Int) {
        submitAnswer(action, value, questionId, answer, position)
    }

    /** Back to the session detail this page was opened over. */
    fun openSessionDetail() {
        parentFragmentManager.popBackStack()
    }

    /** Done with the session: closes the session screen, back to the list. */
    fun openSessionList() {
        requireActivity().finish()
    }

    fun navigateBack() {
        requireActivity().onBackPressed()
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
