package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CommunityFeedBinding
import app.ui2.BottomSheetFlagsClear
import app.refresh.CheckedChangeListener
import app.refresh.SwipeRefreshHandler
import app.ui.adapters.AttendeeListAdapter
import app.ui.adapters.MemberListAdapter
import com.torritra.amcoe2023.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.feeds.Tags
import com.torritra.models.people.MemberGroup
import com.torritra.models.people.RecommendationRequest
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.people.RecommendationViewModel

/**
 * The attendee page of the people screen: people recommended to the user in a horizontal strip,
 * then the attendees of the selected profile group, 20 a page from page 0, in the sort and with
 * the filters that the people screen sets before calling [loadData].
 */
class AttendeeFilterFragment : HiltFragmentA() {
    lateinit var fragmentLayoutBinding: CommunityFeedBinding
    private val attendeeViewModel: AttendeeViewModel by viewModels()
    private val recommendationViewModel: RecommendationViewModel by viewModels()
    @JvmField var attendeeList = ArrayList<Attendees>()
    @JvmField var members = ArrayList<MembersItem>()
    @JvmField var memberGroups = ArrayList<MemberGroup>()
    @JvmField var attendeeAdapter: AttendeeListAdapter? = null
    @JvmField var memberAdapter: MemberListAdapter? = null
    @JvmField var categorySelectedList = ArrayList<String>()
    var tagSelectedList = ArrayList<String>()
    var tempHashmapList = HashMap<String, List<Tags>>()
    @JvmField var selectedId: String? = ""
    var sortOrder = 0
    @JvmField var page = INITIAL_PAGE
    @JvmField var itemOffset = 0
    @JvmField var totalPages = 0
    @JvmField var isLoading = false
    @JvmField var hasMorePages = false
    @JvmField var showRemoveIcon = false
    /** Set once a member-group filter was toggled. */
    var hasSelection = false
    /** Name of the filter toggled last. */
    var selectedValue: String? = null
    private var isObserved = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.people_delegate_frag_layout, container, false
        )
        return fragmentLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentLayoutBinding.shimmerList.layoutManager = LinearLayoutManager(requireContext())
        fragmentLayoutBinding.shimmerList.isNestedScrollingEnabled = false
        fragmentLayoutBinding.shimmerGrid.visibility = View.GONE
        fragmentLayoutBinding.captionText.visibility = View.GONE
        fragmentLayoutBinding.contentContainer.visibility = View.GONE
        fragmentLayoutBinding.themeSwitch.visibility = View.GONE
        fragmentLayoutBinding.filterScroll.visibility = View.GONE
        fragmentLayoutBinding.swipeRefresh.setOnRefreshListener(SwipeRefreshHandler(this))
        fragmentLayoutBinding.scrollView.setOnScrollChangeListener(BottomSheetFlagsClear(this))
        fragmentLayoutBinding.radioGroupPrimary.setOnCheckedChangeListener(CheckedChangeListener(this))

        recommendationViewModel.loadRecommendations(Request(Payload(RecommendationRequest())))
        recommendationViewModel.recommendationResponse.observe(viewLifecycleOwner, ResponseObserver2(this, 0))
        loadData(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isObserved = false
    }

    /**
     * Reloads the list from the first page: for every group the people screen shows when
     * allGroups is true, otherwise for the selected group.
     */
    fun loadData(allGroups: Boolean) {
        if (allGroups) {
            selectedId = (parentFragment as? PeopleFragment)?.memberId ?: ""
        }
        page = INITIAL_PAGE
        itemOffset = 0
        attendeeList.clear()
        // A request still in flight is for the old filter, so it is dropped.
        attendeeViewModel.disposables.clear()
        isLoading = false
        updateState(true)
    }

    /**
     * Requests the next page of attendees; refresh marks a new list, whose first page replaces
     * the shown one.
     */
    fun updateState(refresh: Boolean) {
        if (isLoading || (!refresh && !hasMorePages)) {
            fragmentLayoutBinding.panelStart.visibility = View.GONE
            return
        }
        isLoading = true
        fragmentLayoutBinding.panelStart.visibility = if (page == INITIAL_PAGE) View.GONE else View.VISIBLE
        val request = AttendeeRequest()
        request.sidebarId = selectedId
        request.search = ""
        request.sort = sortOrder
        request.page = page
        request.limit = PAGE_SIZE
        request.showLoggedinUser = "NO"
        // The filter sheet's picks (handed over on apply), by filter id
        request.filter = tempHashmapList.values.flatten().groupBy({ it.id.orEmpty() }, { it.title })
        attendeeViewModel.loadAttendees(Request(Payload(request)), 0)
        if (!isObserved) {
            isObserved = true
            attendeeViewModel.attendeeResponse.observe(viewLifecycleOwner, ResponseObserver2(this, 1))
            attendeeViewModel.errorResponse.observe(viewLifecycleOwner) {
                isLoading = false
                fragmentLayoutBinding.panelStart.visibility = View.GONE
            }
        }
    }

    /**
     * Narrows the list to the member group at [position] (the people screen follows it); reload
     * loads its first page. A position outside memberGroups is ignored.
     */
    fun selectFilter(position: Int, reload: Boolean) {
        val group = memberGroups.getOrNull(position) ?: return
        val id = group.id ?: ""
        selectedId = id
        (parentFragment as? PeopleFragment)?.memberId = id
        if (reload) {
            loadData(false)
        }
    }

    /**
     * Drops the member-group filter when the group at [position] is the selected one, so every
     * group is listed again; reload loads the first page.
     */
    fun unselectFilter(position: Int, reload: Boolean) {
        if (memberGroups.getOrNull(position)?.id != selectedId) return
        selectedId = ""
        (parentFragment as? PeopleFragment)?.memberId = ""
        if (reload) {
            loadData(false)
        }
    }

    companion object {
        const val REQUEST_CODE = 0
        const val INITIAL_PAGE = 0
        const val PAGE_SIZE = 20
    }
}
