package app.ui2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PollsFragmentBinding
import app.exhibitor.engage.UiActionRunnable
import app.socket.SocketEmitter
import app.ui.adapters.PollListAdapter
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.GetPollResponse
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.PollRequest
import com.torritra.socket.SocketViewModel
import com.torritra.viewmodels.exhibitor.GetPollViewModel

/** The DI callbacks name this fragment by these names (StateCallback, ListenerRegistrar). */
typealias StateResult = PollsFragment
typealias FeedFragment = PollsFragment

/**
 * The Polls page of a session, room or booth: the module's polls, paged while the page scrolls
 * (ScrollListener), voted on from the list (PollListAdapter's actionListener), and - for a host -
 * written in cards added to linAddPoll (addPollCard) and sent as new polls. The module's
 * socket channel is subscribed while the page shows (UiActionRunnable kind 19).
 *
 * Arguments: SESSION_ID (a session) or EXHIBITOR_ID (a booth; camefrom "ROOMS" for a room), IS_HOST,
 * ExhibitorName.
 */
class PollsFragment : HiltFragmentB(), PollListAdapter.PollActionListener {

    lateinit var binding: PollsFragmentBinding

    private val pollViewModel: GetPollViewModel by viewModels()
    val socketViewModel = viewModels<SocketViewModel>()
    var socketEmitter: SocketEmitter? = null

    var moduleId: String = ""
    /** "SESSION", "ROOMS" or "BOOTH". */
    var moduleType: String? = null
    var exhibitorName: String? = null
    @JvmField var isHost = false

    /** Read by PollListAdapter: a viewer who may not vote, and a list only watched for results. */
    @JvmField var readOnly = false
    @JvmField var isOptionsObserved = false

    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var visibleCount = 0
    @JvmField var totalCount = 0
    @JvmField var hasScrolled = false
    @JvmField var canScroll = true
    /** Page asked for next. */
    @JvmField var page = 0
    /** Page the server reported last. */
    @JvmField var currentPage = 0
    @JvmField var isLoading = false
    @JvmField var canLoadMore = true

    var pageNumber: Int
        get() = page
        set(value) { page = value }
    var currentPageIndex: Int
        get() = currentPage
        set(value) { currentPage = value }
    var isLoadingMore: Boolean
        get() = isLoading
        set(value) { isLoading = value }
    var hasMoreMessages: Boolean
        get() = canLoadMore
        set(value) { canLoadMore = value }

    val pollList = ArrayList<PollListItem>()
    val messages: ArrayList<PollListItem> get() = pollList
    var adapter: PollListAdapter? = null

    /** More than one poll shown; with one, the page cannot scroll to its end to load more. */
    val isMultiItem: Boolean get() = pollList.size > 1

    private val isSession: Boolean get() = moduleType == "SESSION"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PollsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sessionId = arguments?.getString("SESSION_ID")
        if (sessionId != null) {
            moduleId = sessionId
            moduleType = "SESSION"
        } else {
            moduleId = arguments?.getString("EXHIBITOR_ID") ?: ""
            moduleType = if (arguments?.getString("camefrom") == "ROOMS") "ROOMS" else "BOOTH"
        }
        isHost = arguments?.getBoolean("IS_HOST") ?: false
        exhibitorName = arguments?.getString("ExhibitorName")

        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.scrollView.setOnScrollChangeListener(ScrollListener(this, 0))
        binding.addPollButton.visibility = if (isHost) View.VISIBLE else View.GONE
        binding.addPollButton.setOnClickListener { addPollCard() }

        pollViewModel.loading.observe(viewLifecycleOwner) {
            binding.loadingView.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        pollViewModel.response.observe(viewLifecycleOwner) { response ->
            val data = response?.success?.data
            if (response?.error != null || data == null) {
                isLoading = false
                ScrollListener(this, 0).accept(true)
            } else {
                showPolls(data)
            }
        }
        pollViewModel.error.observe(viewLifecycleOwner) {
            isLoading = false
            ScrollListener(this, 0).accept(true)
        }
        pollViewModel.voteResponse.observe(viewLifecycleOwner) {
            if (it?.error != null) ScrollListener(this, 0).accept(true) else api()
        }
        pollViewModel.actionResponse.observe(viewLifecycleOwner) {
            if (it?.error != null) ScrollListener(this, 0).accept(true) else api()
        }
        pollViewModel.createResponse.observe(viewLifecycleOwner) {
            if (it?.error != null) {
                ScrollListener(this, 0).accept(true)
            } else {
                binding.linAddPoll.removeAllViews()
                api()
            }
        }
        api()
    }

    /** Reloads the polls from the first page and (re)subscribes to the module's socket channel. */
    fun api() {
        canLoadMore = true
        socketEmitter?.release()
        Handler(Looper.getMainLooper()).post(UiActionRunnable(this))
    }

    /** Requests the page pageNumber points at. */
    fun refreshList() {
        isLoading = true
        val request = PollRequest().apply {
            moduleId = this@PollsFragment.moduleId
            moduleType = this@PollsFragment.moduleType
            current_page = page
            limit = PAGE_SIZE
        }
        pollViewModel.fetchPolls(isSession, Request(Payload(request)))
    }

    /** Requests the page page points at (raised by the scroll listener), while more pages remain. */
    fun loadMore() {
        if (!canLoadMore) return
        refreshList()
    }

    /** Scrolled back to the top: the first page is reloaded so new polls show. */
    fun resetScroll() {
        if (!isLoading) api()
    }

    private fun showPolls(data: GetPollResponse) {
        isLoading = false
        canScroll = true
        currentPage = data.currentPage ?: page
        if (page == 0) pollList.clear()
        data.pollList?.let { pollList.addAll(it) }
        canLoadMore = (data.totalPages ?: 0) > currentPage + 1
        if (adapter == null) {
            adapter = PollListAdapter(requireContext(), requireActivity(), pollList, this, this)
            binding.recyclerView.adapter = adapter
        } else {
            adapter?.notifyDataSetChanged()
        }
        binding.qslTitle.visibility = if (pollList.isEmpty() && binding.linAddPoll.childCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * A vote (action "") for optionId of pollId, or a host's action on the poll (duplicate, end,
     * publish) sent to the server as the request's action; the list reloads after an action.
     */
    override fun onPollAction(pollId: String, optionId: String, action: String, options: List<*>, extra: String) {
        val request = PollRequest().apply {
            this.pollId = pollId
            this.optionId = optionId
            this.action = action
            moduleId = this@PollsFragment.moduleId
            moduleType = this@PollsFragment.moduleType
        }
        if (action.isEmpty()) {
            pollViewModel.submitVote(isSession, Request(Payload(request)))
        } else {
            request.option = ArrayList(options.filterIsInstance<GetOptionItem>())
            pollViewModel.actOnPoll(isSession, Request(Payload(request)))
        }
    }

    /** The host's create button: one more card to write a poll in (as ClickHandler kind 5 does). */
    fun addPollCard() {
        binding.qslTitle.visibility = View.GONE
        binding.linAddPoll.addView(getCustomPollCardView(binding.linAddPoll))
    }

    /**
     * A card for writing a new poll: the question, two option fields (more with "Add option") and
     * a submit button that sends it once the question and at least two options are filled.
     */
    fun getCustomPollCardView(parent: ViewGroup): View {
        val context = parent.context
        val card = LinearLayout(context)
        card.orientation = LinearLayout.VERTICAL
        card.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val question = EditText(context)
        question.hint = getString(R.string.QUESTION)
        card.addView(question)
        val options = LinearLayout(context)
        options.orientation = LinearLayout.VERTICAL
        card.addView(options)
        repeat(2) { options.addView(optionField(options)) }
        val addOption = Button(context)
        addOption.text = getString(R.string.ADD_OPTION)
        addOption.setOnClickListener { options.addView(optionField(options)) }
        card.addView(addOption)
        val submit = Button(context)
        submit.text = getString(R.string.SUBMIT)
        submit.setOnClickListener {
            val titles = (0 until options.childCount)
                .map { (options.getChildAt(it) as EditText).text.toString().trim() }
                .filter { it.isNotEmpty() }
            if (question.text.toString().isBlank() || titles.size < 2) {
                AppUtils.showToast(requireActivity(), getString(R.string.FILL_AT_LEAST_TWO_OPTIONS))
            } else {
                createPoll(question.text.toString().trim(), titles)
            }
        }
        card.addView(submit)
        return card
    }

    private fun optionField(options: LinearLayout): EditText {
        val field = EditText(options.context)
        field.hint = getString(R.string.TYPE_OPTION_HERE)
        return field
    }

    private fun createPoll(question: String, titles: List<String>) {
        val request = PollRequest().apply {
            moduleId = this@PollsFragment.moduleId
            moduleType = this@PollsFragment.moduleType
            pollQuestion = question
            pollType = "RADIO"
            option = ArrayList(titles.map { GetOptionItem().apply { title = it } })
        }
        pollViewModel.createPoll(isSession, Request(Payload(request)))
    }

    override fun onDestroyView() {
        socketEmitter?.release()
        super.onDestroyView()
    }

    /** Builds the Polls page of a booth. */
    open class ChatPanelFactory {
        fun newInstance(exhibitorId: String, isHost: Boolean, exhibitorName: String): PollsFragment {
            val fragment = PollsFragment()
            fragment.arguments = Bundle().apply {
                putString("EXHIBITOR_ID", exhibitorId)
                putBoolean("IS_HOST", isHost)
                putString("ExhibitorName", exhibitorName)
            }
            return fragment
        }
    }

    companion object : ChatPanelFactory() {
        const val PAGE_SIZE = 10

        @JvmField
        val FACTORY: ChatPanelFactory = this
    }
}
