package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.base.SwipeRefreshHandler
import app.databinding.RoomListFragmentBinding
import app.exhibitor.engage.ActionRunnable
import app.ui.adapters.RoomsAdapter
import app.ui.base.EventBaseActivity
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import java.util.Timer
import java.util.TimerTask

/**
 * The rooms section: the live rooms in a pager that turns on a timer, then every room, 20 a page
 * from page 1, filtered by organisation and date range. A room opens its join sheet from its card.
 */
class RoomsFragment : InjectableAppFragment() {
    lateinit var binding: RoomListFragmentBinding
    private val roomViewModel: RoomViewModel by viewModels()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()
    var rooms = ArrayList<RoomsItem>()
    var adapter: RoomsAdapter? = null
    var currentPage = 1
    var pageOffset = START_OFFSET
    var hasMorePages = false
    var isLoading = false
    var isLastPage = false
    var resetPending = false
    var cameFrom = ""
    var organisationFilterEnabled = true
    var organisations = ArrayList<OrganisationListItem?>()
    var tags = ArrayList<Tags>()
    var selectedOrganisationIds = ArrayList<String>()
    var selectedDateRange = ArrayList<String>()
    var selectedRoomsDateForFilter = ArrayList<String>()
    var defaultPageSize = 5
    var pageTimer: Timer? = null
    var autoScrollTask: AutoScrollTask? = null
    private var isObserved = false

    val mActivity: Activity?
        get() = activity
    val parentActivity: Activity?
        get() = activity
    val activityContext: Context
        get() = requireContext()

    fun requireBinding(): RoomListFragmentBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_rooms_main, container, false)
        cameFrom = arguments?.getString("camefrom") ?: ""
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerTwo.visibility = View.GONE
        binding.linearLayoutOne.visibility = View.GONE
        binding.relativeLayoutTwo.visibility = View.GONE
        if (requireActivity() is EventBaseActivity<*>) {
            binding.tooltipInclude.txtTitle.text = (requireActivity() as EventBaseActivity<*>).getTabLabel("ROOM")
        }
        binding.swipeRefresh.setOnRefreshListener(SwipeRefreshHandler(this))
        // The search box is not focusable, so a tap opens SearchActivity instead of raising the keyboard.
        binding.emptyStateInclude.searchView.searchEditText?.isFocusable = false
        binding.emptyStateInclude.searchView.searchEditText?.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java).putExtra("camefrom", RoomsFragment::class.java.simpleName))
        }
        fetchRooms()
        fetchLiveRooms()
    }

    /**
     * Loads the next page of rooms with the filters chosen; the first page replaces the list.
     */
    fun fetchRooms() {
        isLoading = true
        val request = RoomRequest(page = currentPage, limit = PAGE_SIZE, input = "", sort = 0)
        roomViewModel.fetchRoom(true, Request(Payload(request)))
        if (!isObserved) {
            isObserved = true
            roomViewModel.roomResponseLive.observe(viewLifecycleOwner, RoomListObserver(this, 1))
            roomViewModel.joinRoomValidationError.observe(viewLifecycleOwner, ErrorObserver3(1, this))
            roomViewModel.roomResponse.observe(viewLifecycleOwner, RoomListObserver(this, 2))
            roomViewModel.error.observe(viewLifecycleOwner, ErrorObserver3(2, this))
        }
    }

    /**
     * Loads the rooms that are live now into the pager.
     */
    fun fetchLiveRooms() {
        pageTimer?.cancel()
        roomViewModel.fetchRoom(true, Request(Payload(RoomRequest(page = 1, limit = PAGE_SIZE, showLive = "YES"))))
    }

    /**
     * Reloads the live rooms after the list was reset.
     */
    fun refreshRooms() {
        fetchLiveRooms()
    }

    /**
     * The filters changed: the list starts again from the first page.
     */
    fun roomListChanged() {
        rooms.clear()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Shows the empty state when neither list has a room.
     */
    fun updateEmptyState() {
        isLoading = false
        binding.relativeLayoutTwo.visibility = View.GONE
        binding.relativeLayoutOne.visibility = if (rooms.isEmpty()) View.VISIBLE else View.GONE
        if (rooms.isEmpty()) {
            binding.toolbarInclude.titleText.text = getString(R.string.NO_RESULT_FOUND)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isObserved = false
        pageTimer?.cancel()
    }

    /**
     * Turns the live-room pager one page on each run, back to the first after the last.
     */
    class AutoScrollTask(
        val activity: Activity,
        var adapterPosition: Int,
        val listeners: List<RoomsItem>,
        val viewPager: ViewPager2
    ) : TimerTask() {
        override fun run() {
            activity.runOnUiThread(ActionRunnable(this))
        }
    }

    companion object {
        const val START_OFFSET = 0
        const val PAGE_SIZE = 20
    }
}
