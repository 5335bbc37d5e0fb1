/*
 * Lists chat users page by page from UsersViewModel in a list shared with ChatContactsAdapter, and
 * filters them by the search box. loadUsers asks for the page after currentPage using searchText.
 * The observer either replaces or extends users with each response, then refreshes the adapter and
 * the empty view. Typing stores the text, sets searching and posts a ScreenActionRunnable 300 ms
 * later; reload restarts from the first page.
 */
package app.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.SwipeRefreshHandler
import app.chat.conversation.ChatContactsAdapter
import app.databinding.ToolbarListBinding2
import app.ui.touch.DrawableTouchListener
import com.torritra.amcoe2023.R
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.UsersViewModel

/**
 * Picks the person to start a chat with (NewChatActivity): the users of chat/get-users, a page at
 * a time, filtered by the search box. Picking one tells [listener], which opens the conversation.
 */
class NewChatFragment : InjectedDialogFragment() {

    interface UserSelectionListener {
        fun onUserSelected(chatId: String?, targetId: String?, targetName: String?)
    }

    lateinit var binding: ToolbarListBinding2
    var listener: UserSelectionListener? = null
    /**
     * The adapter is given this same list object, so changes made here show after
     * notifyDataSetChanged.
     */
    val users = ArrayList<UsersResponse.ChatUser>()
    var currentPage = INITIAL_PAGE
    /**
     * Holds the response's totalPages, or INITIAL_PAGE when the response or its count is null.
     */
    var pageCursor = INITIAL_PAGE
    var searching = false
    var searchText = ""
    private val usersViewModel: UsersViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_chat, container, false)
        // A tap on frame finishes the host activity.
        binding.frame.setOnClickListener { requireActivity().finish() }
        binding.shimmerList.layoutManager = LinearLayoutManager(requireContext())
        binding.shimmerList.adapter = ChatContactsAdapter(requireContext(), users, AttendeeClickAction(this),
            AttendeeChatAction(this), NextPageAction(this))
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshHandler(this))
        binding.noDataLayout.searchView.getSearchViewEditText()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                searchText = s?.toString().orEmpty()
                searching = true
                // searchText and searching are set at once, before ScreenActionRunnable is posted
                // to the main looper to run 300 ms later.
                Handler(Looper.getMainLooper()).postDelayed(ScreenActionRunnable(this@NewChatFragment, 0), 300L)
            }
        })
        // A tap at the box's right end (its clear icon) empties the search text.
        binding.noDataLayout.searchView.getSearchViewEditText()?.setOnTouchListener(DrawableTouchListener(this))
        usersViewModel.usersResponse.observe(viewLifecycleOwner, Observer { response ->
            if (currentPage == INITIAL_PAGE) users.clear()
            response?.users?.let { users.addAll(it) }
            pageCursor = response?.totalPages ?: INITIAL_PAGE
            binding.shimmerList.adapter?.notifyDataSetChanged()
            // toolbarLayout.rootLayout is shown only while the list is empty.
            binding.toolbarLayout.rootLayout.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
        })
        loadUsers()
        return binding.root
    }

    /**
     * Starts again from the first page, for the current search text.
     */
    fun reload() {
        currentPage = INITIAL_PAGE
        loadUsers()
    }

    fun loadUsers() {
        val request = UsersRequest()
        // Pages are requested one-based: currentPage 0 asks for page 1 of 20 users.
        request.pageNumber = currentPage + 1
        request.pageSize = PAGE_SIZE
        request.searchInput = searchText
        usersViewModel.getUsers(Request(Payload(request)))
    }

    companion object {
        const val INITIAL_PAGE = 0
        const val PAGE_SIZE = 20
    }
}
