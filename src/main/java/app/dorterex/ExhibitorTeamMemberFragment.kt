/*
 * Shows an exhibitor's team members in a two-column grid and loads them page by page through
 * ExhibitorTeamMemberViewModel. Each load builds a request from the exhibitor id, the current page
 * and the page size. The view model's response LiveData fills the shared members list and rebuilds
 * the adapter. Its pageBuffer stream supplies the next page number, which triggers the following
 * load. Two flags stop the observer and the subscription from being attached twice, and
 * onDestroyView and onPause reset them so the next load attaches them again.
 */
package app.dorterex

import app.ui.adapters.TeamMemberSelectionHandler
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ShimmerListBinding4
import io.reactivex.disposables.CompositeDisposable
import app.ui.adapters.MemberListAdapter
import org.greenrobot.eventbus.EventBus
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.MembersItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import app.events.ScrollStateEvent
import app.listeners.ScrollStateListener
import app.rx.addTo
import extensions.isNetworkAvailable
import app.extensions.MathUtils

class ExhibitorTeamMemberFragment : HiltFragmentInjectBase() {

    companion object{
        /**
         * Used as the exhibitor id when the arguments carry none.
         */
        const val DEFAULT_INDEX = 0

    }

    /**
     * Holds only the pageBuffer subscription; emptied in onPause together with resetting
     * isObservingBookmarks.
     */
    private val disposables = CompositeDisposable()

    private val addBookMarkViewModel by viewModels<ExhibitorAddBookMarkViewModel>()
    private val removeBookMarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()
    private val teamMemberViewModel by viewModels<ExhibitorTeamMemberViewModel>()

    /**
     * Assigned in onCreateView; getBinding throws if it is called before then.
     */
    private lateinit var fragmentDorteRexViewProfileTeamMemberBinding: ShimmerListBinding4
    /**
     * Built in onViewCreated with two columns; public, so code holding the fragment can reach it.
     */
    lateinit var gridLayoutManager: GridLayoutManager

    @JvmField
    var isFirstLoad = true

    /**
     * Zero-based page sent with the next request; while it is 0 the observer replaces the list
     * instead of appending. Like totalCount and loadedCount, it is a plain public field, and the
     * fragment itself is handed to PaginationScrollListener.
     */
    @JvmField
    var currentPage : Int=0
    /**
     * Number of members asked for in each request.
     */
    private var pageLimit: Int = 10
    private var searchQuery = ""
    @JvmField
    var totalCount = 0
    @JvmField
    var loadedCount = 0

    /**
     * Collects every page received since the last reset; each new adapter is built on this same
     * list.
     */
    private var members = arrayListOf<MembersItem>()

    private var exhibitorId = DEFAULT_INDEX
    /**
     * Set once the response observer is attached; onDestroyView resets it.
     */
    private var isObservingTeamMembers : Boolean = false
    /**
     * Set once the pageBuffer subscription exists; onPause resets it when it clears disposables.
     */
    private var isObservingBookmarks : Boolean = false
    /**
     * Taken from the IS_HOST argument in onViewCreated; stays false when that argument is absent.
     */
    @JvmField
    var isHost : Boolean = false

    /**
     * A new adapter replaces this one on every response; the old one is not updated.
     */
    private lateinit var memberAdapter: MemberListAdapter
    private var scrollPosition : Int =0


    private fun getBinding() = fragmentDorteRexViewProfileTeamMemberBinding

    /**
     * Sends the request for the current page. The observer (once per view) and the page
     * subscription are guarded by flags, so they are not attached again on every page load.
     */
    fun loadTeamMembers() {
        // For example, exhibitor 7 on page 2 with limit 10 asks for the third block of ten
        // members.
        val request = Request(Payload(ExhibitorListRequest().also { request ->
            request.exhibitorId = exhibitorId
            request.currentPage = this.currentPage
            request.limit = this.pageLimit
        }))

        // Network availability goes along with the request; the result arrives through the
        // response LiveData observed below.
        teamMemberViewModel.fetchTeamMembers(requireContext().isNetworkAvailable(), request)

        if(!isObservingTeamMembers){
            isObservingTeamMembers = true
            // The activity is the lifecycle owner, so this can fire while the fragment has no
            // view. The view check below skips those calls, and onDestroyView removes the
            // observer.
            teamMemberViewModel.response.observe(requireActivity(), {
                // The page's members go into the grid: the first page replaces the list, later pages add to it.
                val data = it?.success?.data
                if (data != null && view != null) {
                    if (currentPage == 0) members.clear()
                    members.addAll(data.members ?: arrayListOf())
                    // Copied from totalPages, or 0 when the response has none.
                    totalCount = data.totalPages ?: 0
                    // Counts everything held so far, for example 20 after two full pages of 10.
                    loadedCount = members.size
                    memberAdapter = MemberListAdapter(members, ExhibitorTeamMemberFragment::class.java.simpleName,
                        requireActivity(), requireContext(), TeamMemberSelectionHandler())
                    getBinding().recyclerView.adapter = memberAdapter
                }
            })
        }

        if(!isObservingBookmarks){
            isObservingBookmarks = true
            // A non-zero Int is the next page to fetch; 0 or a failed load's true fetches none. Posting to
            // the main looper moves the reload out of this callback, and the page number is set
            // before the fetch reads it.
            teamMemberViewModel.pageBuffer.asObservable().subscribe {
                if (it is Int && it != 0) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        currentPage = it as Int
                        loadTeamMembers()
                            }, 0)
                }
            }.addTo(disposables)
        }
    }

    var models = arrayListOf<com.torritra.models.dorteRex.ExhibitorListData>()
    /**
     * Runs when the hosting pager shows or hides this fragment's page.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        if (menuVisible) {
            // Paging restarts from the first page and the old members are dropped, so the reload
            // builds the list from scratch.
            currentPage = 0
            members.clear()
            // The isAdded check stops a load once the fragment is detached, because
            // loadTeamMembers calls requireContext, which throws when the fragment is not
            // attached.
            Handler(Looper.getMainLooper()).postDelayed({ if (isAdded) loadTeamMembers() }, 500)
        }
        super.setMenuVisibility(menuVisible)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // view.
        fragmentDorteRexViewProfileTeamMemberBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_virtual_booth_view_profile_team_member,
            null,
            false
        )

        return fragmentDorteRexViewProfileTeamMemberBinding.root
    }


    override fun onDestroyView() {
        // Removes every observer tied to the activity on these LiveData, including the one from
        // loadTeamMembers. Clearing the flag lets the next view attach a fresh observer.
        teamMemberViewModel.response.removeObservers(requireActivity())
        isObservingTeamMembers = false
        addBookMarkViewModel.bookmarkResponse.removeObservers(requireActivity())
        removeBookMarkViewModel.removeBookmarkResponse.removeObservers(requireActivity())
        super.onDestroyView()
    }

    override fun onPause() {
        // Drops the page subscription added in loadTeamMembers; the next load adds it again.
        disposables.clear()
        isObservingBookmarks = false
        super.onPause()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each argument is applied only when its key exists with a non-null value; otherwise
        // exhibitorId stays DEFAULT_INDEX and isHost stays false.
        arguments?.let {
            if (it.containsKey("EXHIBITOR_ID")) {
                if (it[("EXHIBITOR_ID")] != null) {
                    exhibitorId = it.getInt("EXHIBITOR_ID")
                }
            }
            if (it.containsKey("IS_HOST")) {
                if (it[("IS_HOST")] != null) {
                    isHost = it.getBoolean("IS_HOST")
                }
            }
        }

        gridLayoutManager = GridLayoutManager(requireContext(),2)
        getBinding().recyclerView.layoutManager = gridLayoutManager
        // Scroll changes on the outer scroll view go to PaginationScrollListener, which receives
        // this fragment and 0.
        getBinding().scrollView.setOnScrollChangeListener(PaginationScrollListener(this,0))
        // At the top of the scroll view this posts a ScrollStateEvent with visible false, and
        // anywhere else one with visible true, on the default EventBus.
        MathUtils.setScrollListener(getBinding().scrollView, object : ScrollStateListener {
            override fun onScrollStateChanged(isTop: Boolean) {
                if (isTop) {
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.visible = false
                    EventBus.getDefault().post(scrollStateEvent)
                } else if (!isTop) {
                    val scrollStateEvent = ScrollStateEvent()
                    scrollStateEvent.visible = true
                    EventBus.getDefault().post(scrollStateEvent)
                }
            }
        })
    }


}
