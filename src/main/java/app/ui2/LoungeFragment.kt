/*
 * Loads and shows the lounge tables through LoungeViewModel. onViewCreated shows a shimmer
 * placeholder, hides views this screen does not use, and wires the active-tables switch,
 * pull-to-refresh, search and scroll handlers. It then calls loadTables, which sends the request
 * for currentPage and registers the response and error observers once per view. Those observers
 * and handlers receive this fragment, and the paging and list state sits in its public fields.
 */
package app.ui2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LoungeBinding
import app.ui2.BottomSheetFlagsClear
import app.network.NetworkUtils
import app.refresh.SwipeRefreshHandler
import app.ui.adapters.LoungeTablesAdapter
import app.ui.base.EventBaseActivity
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.userinteraction.OrganisationListItem
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel

/**
 * The lounge: its tables, 20 a page from page 1, all of them or only the active ones as the
 * switch at the top says. A table opens its seat sheet from its card.
 */
class LoungeFragment : HiltFragmentF() {
    lateinit var binding: LoungeBinding
    private val loungeViewModel: LoungeViewModel by viewModels()
    val userInteractionViewModel: UserInteractionViewModel by viewModels()
    @JvmField
    var tablesList = ArrayList<LoungeTablesItem>()
    @JvmField
    var adapter: LoungeTablesAdapter? = null
    @JvmField
    var cameFrom = ""
    @JvmField
    var currentPage = 1
    @JvmField
    var pageOffset = 0
    @JvmField
    var isRefreshing = false
    @JvmField
    var hasNextPage = false
    @JvmField
    var isFilterActive = true
    /**
     * Mirrors the switch. It is false at start, so the first load lists all tables.
     */
    @JvmField
    var showActiveTables = false
    @JvmField
    var organisationList = ArrayList<OrganisationListItem>()
    @JvmField
    var tableIds = ArrayList<String>()
    @JvmField
    var tagsList = ArrayList<Tags>()
    @JvmField
    var userIds = ArrayList<String>()
    var selectedLoungeDateForFilter = ArrayList<String>()
    /**
     * Reset in onViewCreated because observers bound to viewLifecycleOwner are dropped when the
     * view is destroyed, so each new view must register them again.
     */
    private var isObserved = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lounge_frag_layout, container, false)
        // Without a camefrom argument, the fragment names itself as the origin.
        cameFrom = arguments?.getString("camefrom") ?: LoungeFragment::class.java.simpleName
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isObserved = false
        binding.rvParticipate.layoutManager = LinearLayoutManager(requireContext())
        binding.rvParticipate.setDemoLayoutReference(R.layout.lounge_list_item_shimmer)
        // The shimmer rows stand in for the list until a response arrives.
        binding.rvParticipate.showShimmerAdapter()
        binding.ddElement.visibility = View.GONE
        binding.swtchShowBannedSpectators.visibility = View.GONE
        binding.relativeLayout.visibility = View.GONE
        // The title comes from the host's tab label only under an EventBaseActivity; elsewhere the
        // layout's own text stays.
        if (requireActivity() is EventBaseActivity<*>) {
            binding.include.txtTitle.text = (requireActivity() as EventBaseActivity<*>).getTabLabel("LOUNGE")
        }
        binding.participateSwitch.setOnCheckedChangeListener { _, isChecked ->
            showActiveTables = isChecked
            // Switching filters restarts paging: from page 3, a toggle asks for page 1 again with
            // the new filter.
            currentPage = 1
            pageOffset = 0
            loadTables(showActiveTables)
        }
        binding.swipeRefreshLayout.setOnRefreshListener(SwipeRefreshHandler(this))
        binding.imageView.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java).putExtra("camefrom", LoungeFragment::class.java.simpleName))
        }
        binding.participantNestedScroll.setOnScrollChangeListener(BottomSheetFlagsClear(this))
        loadTables(showActiveTables)
    }

    /**
     * Loads the current page of tables; activeOnly keeps the tables with people seated.
     */
    fun loadTables(activeOnly: Boolean) {
        val request = LoungeRequest()
        request.input = ""
        request.showActiveTables = activeOnly
        request.limit = PAGE_SIZE
        request.currentPage = currentPage
        // Connectivity is read at each call, so a load after reconnecting reports the network as
        // up.
        loungeViewModel.fetchLounge(NetworkUtils.isNetworkConnected(requireContext()), Request(Payload(request)))
        // Later loads from the switch, refresh or scrolling reuse the observers registered on the
        // first call. Registering again would add observers that each handle every response.
        if (!isObserved) {
            isObserved = true
            loungeViewModel.loungeResponse.observe(viewLifecycleOwner, LoungeListObserver(this, 0))
            loungeViewModel.loungeError.observe(viewLifecycleOwner, ErrorLiveDataObserver(this, 0))
        }
    }

    companion object {
        const val DEFAULT_ID = 0
        /**
         * Sent as the limit of each table request.
         */
        const val PAGE_SIZE = 20
    }
}
