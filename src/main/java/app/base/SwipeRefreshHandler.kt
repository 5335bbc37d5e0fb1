/*
 * Handles pull-to-refresh for ten screens through one listener. Each public constructor tags its
 * screen with a fixed kind code, and onRefresh casts target back by that code and runs that
 * screen's reset. Most branches clear paging counters and cached lists or adapters, call the
 * screen's load method, and stop the refresh spinner. Because the primary constructor is private,
 * kind is always 0 to 9, so else handles only DorteRexFragment.
 */
package app.base

import android.view.View
import android.widget.RadioButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.base.EventBaseActivity
import app.fragments.NewChatFragment
import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.main.MainActivity
import app.contest.ContestListFragment
import app.databinding.AbstractShimmerListBinding
import app.feed3.EventFeedFragment
import app.onboarding.ExhibitorFragment
import app.onboarding.NotesFragment
import app.ui2.PeopleFragment2
import app.ui2.ReceptionFragment
import app.ui2.RoomsFragment
import app.dorterex.DorteRexFragment

// One refresh listener shared by several screens; kind tells which screen target is.
class SwipeRefreshHandler private constructor(val kind: Int, val target: Any) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Codes are fixed per screen type and onRefresh casts by the same code, so adding a screen
     * needs a new constructor, code and branch together.
     */
    constructor(i: ExhibitorFragment) : this(7, i)
    constructor(i: NotesFragment) : this(8, i)
    constructor(i: DorteRexFragment) : this(9, i)
    constructor(i: MessageListActivity) : this(0, i)
    constructor(i: PeopleFragment2) : this(1, i)
    constructor(i: ReceptionFragment) : this(2, i)
    constructor(i: RoomsFragment) : this(3, i)
    constructor(i: NewChatFragment) : this(4, i)
    constructor(i: ContestListFragment) : this(5, i)
    constructor(i: EventFeedFragment) : this(6, i)

    override fun onRefresh() {
        when (kind) {
            // Chat list: the spinner is stopped first, then paging is reset and chat users are
            // fetched again.
            0 -> {
                val activity = target as MessageListActivity
                val defaultIndex = MessageListActivity.DEFAULT_INDEX
                (activity.binding as AbstractShimmerListBinding).swipeRefresh.isRefreshing = false
                activity.resetPaging()
                activity.fetchChatUsers()
            }
            // People list: page goes back to 1 and offset to 0, the loading and more-pages flags
            // are cleared, and the speaker list is emptied before fetchSpeakers runs, so that
            // fetch starts from an empty list.
            1 -> {
                val fragment = target as PeopleFragment2
                val defaultLanguage = PeopleFragment2.DEFAULT_LANGUAGE
                fragment.page = 1
                fragment.itemOffset = 0
                fragment.isLoading = false
                fragment.hasMorePages = false
                fragment.speakers.clear()
                fragment.fetchSpeakers()
                val binding = fragment.binding
                binding?.swipeRefresh?.isRefreshing = false
            }
            // Reception: sections reload only when sourceTag is not "MainActivity". For each
            // section, an empty tab label on an EventBaseActivity host hides one layout; otherwise
            // that section's data is loaded.
            2 -> {
                val fragment = target as ReceptionFragment
                val noneValue = ReceptionFragment.NONE
                if (fragment.sourceTag != "MainActivity") {
                    fragment.loadEventBanner()
                    // A host that is not an EventBaseActivity fails this test, so rooms load.
                    if (fragment.requireActivity() is EventBaseActivity<*> &&
                        (fragment.requireActivity() as EventBaseActivity<*>).getTabLabel("ROOMS").isEmpty()) {
                        val binding = fragment.binding
                        binding?.sessionLayout?.visibility = View.GONE
                    } else {
                        fragment.loadRooms()
                    }
                    if (fragment.requireActivity() is EventBaseActivity<*> &&
                        (fragment.requireActivity() as EventBaseActivity<*>).getTabLabel("AGENDA").isEmpty()) {
                        val binding = fragment.binding
                        binding?.locationLayout?.visibility = View.GONE
                        val binding2 = fragment.binding
                        binding2?.dateLayout?.visibility = View.GONE
                    } else {
                        fragment.loadSessions()
                        fragment.loadAgenda()
                    }
                    if (fragment.requireActivity() is EventBaseActivity<*> &&
                        (fragment.requireActivity() as EventBaseActivity<*>).getTabLabel("LEADERBOARD").isEmpty()) {
                        val binding = fragment.binding
                        binding?.timeLayout?.visibility = View.GONE
                    } else {
                        fragment.loadLeaderboard()
                    }
                    if (fragment.requireActivity() is EventBaseActivity<*> &&
                        (fragment.requireActivity() as EventBaseActivity<*>)
                            .getTabLabel("PEOPLE").isEmpty()
                    ) {
                        val binding = fragment.binding
                        binding?.bottomLayout?.visibility = View.GONE
                    } else if (fragment.requireActivity() is MainActivity) {
                        val mainActivity = fragment.hostActivity as MainActivity
                        if (mainActivity.subsectionMetaNames.size >= 2) {
                            fragment.loadSpeakers()
                        } else {
                            val mainActivity = fragment.hostActivity as MainActivity
                            val metaNames = mainActivity.subsectionMetaNames
                            if (metaNames.isNotEmpty()) {
                                val mainActivity = fragment.hostActivity as MainActivity
                                if (mainActivity.subsectionMetaNames[0] == "SPEAKERS") {
                                    fragment.loadSpeakers()
                                }
                            }
                        }
                    }
                    if (fragment.requireActivity() is EventBaseActivity<*> &&
                        (fragment.requireActivity() as EventBaseActivity<*>)
                            .getTabLabel("MEETINGS").isEmpty()
                    ) {
                        val binding = fragment.binding
                        binding?.speakerLayout?.visibility = View.GONE
                    } else {
                        fragment.loadMeetings()
                    }
                    // bindEventInfo is called after every section load call.
                    fragment.bindEventInfo()
                }
                // This sits outside the sourceTag check, so the spinner stops even when nothing
                // was reloaded.
                val binding = fragment.binding
                binding?.refreshLayout?.isRefreshing = false
            }
            // Rooms: page and offset go back to 1 and 0, rooms are cleared and resetPending is set
            // before loading. A fragment opened from "RoomsHostFragment" fetches only live rooms;
            // any other calls fetchRooms and then refreshRooms.
            3 -> {
                val fragment = target as RoomsFragment
                val startOffset = RoomsFragment.START_OFFSET
                fragment.currentPage = 1
                fragment.pageOffset = 0
                fragment.rooms.clear()
                fragment.hasMorePages = false
                fragment.resetPending = true
                if (fragment.cameFrom ==
                    "RoomsHostFragment"
                ) {
                    fragment.fetchLiveRooms()
                } else {
                    fragment.fetchRooms()
                    fragment.refreshRooms()
                }
                fragment.binding.swipeRefresh.isRefreshing = false
            }
            // New chat: no fetch is called directly here; the refresh only stops the spinner and
            // empties the search field, if that field is present.
            4 -> {
                val fragment = target as NewChatFragment
                val initialPage = NewChatFragment.INITIAL_PAGE
                fragment.binding.refreshLayout.isRefreshing = false
                val searchViewEditText = fragment.binding.noDataLayout.searchView.getSearchViewEditText()
                searchViewEditText?.setText("")

            }
            // Contests: the counters, all four adapters and all four lists are reset to zero or
            // null before loadQuizQuestions is called. pendingCount is zeroed after that call, so
            // any value the call sets synchronously is overwritten.
            5 -> {
                val fragment = target as ContestListFragment
                val defaultIndex = ContestListFragment.DEFAULT_INDEX
                fragment.count = 0
                fragment.page = 0
                fragment.quizAdapter = null
                fragment.optionsAdapter = null
                fragment.feedAdapter = null
                fragment.responseAdapter = null
                fragment.responseList = null
                fragment.feedList = null
                fragment.quizItems = null
                fragment.quizAnswers = null
                fragment.loadQuizQuestions()
                fragment.pendingCount = 0
                fragment.binding?.swipeRefreshLayout?.isRefreshing = false
            }
            // Event feed: paging returns to the first page and the adapter and items are dropped.
            // Feeds are then fetched again with the fragment's current searchText and
            // selectedTags, so an active search or tag filter survives the refresh.
            6 -> {
                val fragment = target as EventFeedFragment
                val zeroValue = EventFeedFragment.ZERO_VALUE
                fragment.currentPage = 1
                fragment.feedsAdapter = null
                fragment.feedItems = null
                fragment.isVisibleToUser = false
                fragment.isFirstPage = true
                fragment.fetchFeeds(fragment.searchText, fragment.selectedTags, false)
                fragment.fragmentLayoutBinding.swipeRefresh.isRefreshing = false
            }
            // Exhibitors: offset returns to initialOffset, the counters go to zero, loading is set
            // and the list is cleared before a forced fetch; this branch does not change any
            // refresh indicator.
            7 -> {
                val fragment = target as ExhibitorFragment
                val initialPage = ExhibitorFragment.INITIAL_PAGE
                fragment.resetPending = true
                fragment.offset = fragment.initialOffset
                fragment.visibleItemCount = 0
                fragment.totalItemCount = 0
                fragment.loading = true
                fragment.hasMore = false
                fragment.pageNumber = 0
                fragment.exhibitors.clear()
                fragment.fetchExhibitors(forceRefresh = true)
            }
            // Notes: the label of the currently checked radio button is passed to onRadioSelected
            // with true, so the same filter is applied again.
            8 -> {
                val fragment = target as NotesFragment
                val initialPage = NotesFragment.INITIAL_PAGE

                val selectedRadioButtonId = fragment.binding.filterGroup.checkedRadioButtonId
                val selectedRadioButton = fragment.binding.filterGroup.findViewById<View>(selectedRadioButtonId) as RadioButton
                fragment.onRadioSelected(selectedRadioButton.text.toString(), true)
            }
            else -> {
                val fragment = target as DorteRexFragment
                val defaultOffset = DorteRexFragment.DEFAULT_OFFSET
                fragment.currentPage = 0
                fragment.totalCount = 0
                fragment.exhibitors = null
                fragment.initialLoad = true
                fragment.fetchExhibitors(fragment.defaultCategories, fragment.defaultTags)
                fragment.listener?.clearFilters()
                fragment.selectedCategoryTitles.clear()
                fragment.selectedTagTitles.clear()
                fragment.fragmentDorteRexBinding.refreshLayout.isRefreshing = false
            }
        }
    }
}
