/*
 * Shows a paged two-column grid of contests, filtered by status and contest type, and reports
 * scroll visibility over EventBus. onCreateView inflates the layout and reads the contestStatus
 * argument. onViewCreated sets up the placeholder list and grid, starts the first load and wires
 * the scroll listeners. loadContests builds its request from the contestType, page and status
 * fields, so those fields must be set before it runs. Choosing a type resets the list and the
 * page, then loads again. The contestResponse observer is registered once, guarded by isObserving.
 */
package app.contest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.click.ContestAdapter
import app.click.TagFilterAdapter
import app.databinding.ListBaseBinding
import app.eventlist2.ParentScrollListener
import app.eventlist2.ScrollListenerAttachListener
import app.events.ScrollStateEvent
import app.extensions.MathUtils
import app.listeners.ContestFilterListener
import app.listeners.ScrollStateListener
import app.ui.base.ApiResponseObserver
import app.util.GridSpacingItemDecoration
import com.torritra.amcoe2023.R
import com.torritra.enumeration.ContestType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.viewmodels.contest.ContestViewModel
import org.greenrobot.eventbus.EventBus
class ContestListFragment2 : HiltFragmentBase(), ContestFilterListener {

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var fragmentLayoutBinding: ListBaseBinding
    /**
     * Sent as-is as the request page; onContestTypeSelected resets it to INITIAL_PAGE.
     */
    var page = 0
    /**
     * Keeps repeated loadContests calls from adding more observers to contestResponse.
     */
    var isObserving = false
    var loadMoreItem: ContestAdapter? = null
    var contests: ArrayList<ContestListItem>? = null
    var pageCount = 0
    var isLoading = false
    var shouldRefresh = true
    var visibleItemCount = 0
    var totalItemCount = 0
    var layoutManager: GridLayoutManager? = null
    var adapter: TagFilterAdapter? = null
    var pageListener: PageChangeListener? = null

    /**
     * Stays empty unless the contestStatus argument is present.
     */
    var status: String = ""
    /**
     * Empty when the ALL type is chosen; otherwise holds the uppercased type name.
     */
    var contestType: String = ""

    val contestViewModel: ContestViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Initialize the binding object
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_contest,
            null,
            false)

        arguments?.let {
            if (it.containsKey("contestStatus")) {
                // If the key maps to null, toString() gives the text "null", and that text is then
                // sent as the status.
                status = it.getString("contestStatus").toString()
            }
        }
        
        return fragmentLayoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The shimmer list shows rows of the placeholder layout before real content is set.
        fragmentLayoutBinding.shimmerList.setDemoLayoutReference(R.layout.contest_fragment_row_item_shimmer)
        fragmentLayoutBinding.shimmerList.showShimmerAdapter()

        // The grid has two columns, and the same manager is kept in the layoutManager field.
        layoutManager = GridLayoutManager(context, 2)
        fragmentLayoutBinding.shimmerList.setLayoutManager(layoutManager)
        fragmentLayoutBinding.shimmerList.setHasFixedSize(true)
        fragmentLayoutBinding.shimmerList.addItemDecoration(GridSpacingItemDecoration(0, 2))

        // The first load starts here, after the list is set up, because loadContests observes
        // through viewLifecycleOwner, which exists only once the view is created.
        loadContests()

        val parentScrollListener = ParentScrollListener(this)
        // One ParentScrollListener instance goes both to the view tree observer and to the
        // attach-state listener, so both refer to the same object.
        fragmentLayoutBinding.scrollView.viewTreeObserver?.addOnScrollChangedListener(parentScrollListener)
        fragmentLayoutBinding.scrollView.addOnAttachStateChangeListener(ScrollListenerAttachListener(parentScrollListener))

        MathUtils.setScrollListener(fragmentLayoutBinding.scrollView, object : ScrollStateListener{
            override fun onScrollStateChanged(isVisible: Boolean) {
                // A visible state posts visible = true; a hidden one posts false.
                if(isVisible) {
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.visible = true
                    EventBus.getDefault().post(scrollStateEvent)
                } else if(!isVisible){
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.visible = false
                    EventBus.getDefault().post(scrollStateEvent)
                }
            }
        })
    }

    /**
     * The comparison ignores case, so "all" or "All" both map to the empty type, while "quiz"
     * becomes "QUIZ".
     */
    override fun onContestTypeSelected(selectedContestType: String) {
        contestType = if (selectedContestType.equals(ContestType.ALL.name, true)) {
            ""
        } else {
            selectedContestType.uppercase()
        }
        // The list is cleared and the adapter reference dropped before the page is reset, so the
        // reload starts from INITIAL_PAGE with no stale items.
        contests?.clear()
        this.loadMoreItem = null
        page = INITIAL_PAGE
        loadContests()
    }

    interface PageChangeListener {
        fun onPageChanged(page: Int, status: String)
    }

    fun loadContests() {
        val contestRequest = ContestRequest().apply {
            this.contestType = this@ContestListFragment2.contestType
            // Each request asks for at most 10 contests per page.
            this.limit = 10
            this.page = this@ContestListFragment2.page
            this.status = this@ContestListFragment2.status
        }

        val request = Request(Payload(contestRequest))

        contestViewModel.loadContests(request)
        if (!isObserving) {
            isObserving = true
            // The observer is tied to the view's lifecycle, so it stops when the view is
            // destroyed.
            contestViewModel.contestResponse.observe(viewLifecycleOwner, ApiResponseObserver(this))
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
