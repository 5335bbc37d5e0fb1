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
import app.ui.adapters.AttendeeListAdapter
import app.ui.base.ApiResponseObserver
import com.torritra.amcoe2023.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.chat.AttendeeViewModel

/**
 * The attendees tab of a session: a paged list of the people registered for the session shown by
 * SessionDetailActivity, 20 a page from page 1. ApiResponseObserver fills the list from each
 * response and moves currentPage on; scrolling to the end loads the next page.
 */
class AttendeeFragment : InjectableListFragment() {
    lateinit var binding: CommunityFeedBinding
    @get:JvmName("attendeeViewModelLazy")
    private val attendeeViewModel: AttendeeViewModel by viewModels()
    @JvmField var attendees = ArrayList<Attendees>()
    @JvmField var attendeeAdapter: AttendeeListAdapter? = null
    @JvmField var currentPage = 1
    @JvmField var totalPages = 1
    @JvmField var isLastPage = false
    @JvmField var isLoading = false
    @JvmField var isEndReached = false
    @JvmField var isRequesting = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.people_delegate_frag_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerList.layoutManager = LinearLayoutManager(requireContext())
        binding.shimmerList.isNestedScrollingEnabled = false
        binding.scrollView.setOnScrollChangeListener(BottomSheetFlagsClear(this))
        attendeeViewModel.attendeeResponse.observe(viewLifecycleOwner, ApiResponseObserver(this))
        attendeeViewModel.errorResponse.observe(viewLifecycleOwner) {
            isLoading = false
            binding.errorState.container.visibility = View.GONE
        }
        loadAttendees("")
    }

    fun getAttendeeViewModel(): AttendeeViewModel = attendeeViewModel

    /**
     * Requests page currentPage; after the last page has come, further calls do nothing.
     */
    fun loadAttendees(search: String) {
        isRequesting = false
        isEndReached = isLastPage
        if (isEndReached || isLoading) {
            binding.errorState.container.visibility = View.GONE
            return
        }
        isLoading = true
        val request = AttendeeRequest()
        request.search = search
        request.agendaId = (activity as? SessionDetailActivity)?.sessionId
        request.page = currentPage
        request.limit = PAGE_SIZE
        request.showLoggedinUser = "NO"
        attendeeViewModel.loadAttendees(Request(Payload(request)), SESSION_ATTENDEES)
    }

    companion object {
        const val PAGE_SIZE = 20
        /** The AttendeeApi type of the session attendee list. */
        const val SESSION_ATTENDEES = 1
    }
}
