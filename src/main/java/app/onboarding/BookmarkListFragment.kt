/*
 * Shows one bookmarks tab as a paged list, loading pages of ten through BookmarksListViewModel and
 * asking for the next page when the user scrolls to the last row. BookmarkResultObserver receives
 * each page (kind 0) and each removal (kind 1). updateAttendees or updateSpeakers attach the
 * adapter once and switch between the list and the empty state. A row's bookmark button removes
 * the bookmark through the companion's onProfileAction, and changes made in an opened profile
 * sheet come back through updateBookmarkState.
 */
package app.onboarding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.contest.ApiResponseObserver
import app.databinding.ShimmerListBinding7
import app.exhibitor.engage.ActionRunnable
import app.exhibitor.engage.UiActionRunnable
import app.refresh.SwipeRefreshHandler
import app.ui.DelegateProfileBottomSheet
import app.ui.PeopleProfileBottomSheet
import app.ui.adapters.ProfileAdapter
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.profile.AttendeeItem
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.SpeakerItem
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.profile.BookmarksListViewModel

/**
 * One bookmarks tab: the bookmarked attendees or speakers, by the "book_mark_type" argument
 * ("ATTENDEE" or "SPEAKER"), a page at a time.
 */
class BookmarkListFragment : BaseFragment() {

    private val viewModel: BookmarksListViewModel by viewModels()
    private val removeViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    lateinit var binding: ShimmerListBinding7

    @JvmField var listType = ""
    @JvmField val attendees = ArrayList<AttendeeItem>()
    @JvmField val speakers = ArrayList<SpeakerItem>()
    /**
     * Pages count from 1 here. The scroll listener moves on only while currentPage is below
     * totalPages, so while totalPages is 0 no further page is requested.
     */
    @JvmField var currentPage = 1
    @JvmField var totalPages = 0
    @JvmField var totalCount = 0
    @JvmField var lastPosition = 0
    /**
     * Set by every loadBookmarks call and cleared in updateAttendees or updateSpeakers; while it
     * is true, the scroll listener requests no page.
     */
    @JvmField var isLoading = false
    /**
     * Only the first refreshing load shows the shimmer placeholder; later refreshes keep the
     * current rows on screen.
     */
    @JvmField var isFirstLoad = true
    // Cleared while a profile sheet or a removal is starting, so a double tap starts only one.
    @JvmField var isReady = true
    /**
     * Guards the row bookmark button in onProfileAction, as isReady guards opening a profile.
     */
    @JvmField var shouldUpdateUI = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument leaves listType empty, and openProfile treats every value other than
        // "ATTENDEE", the empty one included, as the speaker list.
        listType = arguments?.getString("book_mark_type").orEmpty()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_speaker_delegate, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.shimmerList.setDemoLayoutReference(R.layout.delegates_list_item_shim_placeholder)
        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                lastPosition = layoutManager.findLastVisibleItemPosition()
                totalCount = layoutManager.itemCount
                // Example: with totalPages 3 and currentPage 1, once the row at position 9 of 10
                // is visible, the page becomes 2 and is loaded. The isLoading check stops a second
                // request while that one is pending.
                if (!isLoading && currentPage < totalPages && lastPosition == totalCount - 1) {
                    currentPage++
                    loadBookmarks(false)
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshHandler(this))

        // Both responses go to BookmarkResultObserver, told apart by kind 0 for a page and 1 for a
        // removal. They are observed on the view's lifecycle, so they stop with the view.
        viewModel.bookmarkListResponse.observe(viewLifecycleOwner, BookmarkResultObserver(this, 0))
        viewModel.error.observe(viewLifecycleOwner, ApiResponseObserver(this))
        removeViewModel.removeBookmarkResponse.observe(viewLifecycleOwner, BookmarkResultObserver(this, 1))
        loadBookmarks(true)
    }

    fun loadBookmarks(refresh: Boolean) {
        isLoading = true
        if (refresh && isFirstLoad) {
            isFirstLoad = false
            binding.shimmerList.showShimmerAdapter()
        }
        // The request carries the tab's type, the current page and a page size of 10. Its result
        // arrives through the observers registered in onViewCreated.
        viewModel.fetchBookmarks(Request(Payload(BookmarkListRequest(listType, currentPage, 10))))
    }

    fun updateAttendees() {
        isLoading = false
        // The adapter is built only once, around the same attendees list the fragment keeps
        // changing, so later changes need only a data-set notification, as updateBookmarkState
        // sends.
        if (binding.shimmerList.adapter == null) {
            binding.shimmerList.adapter = ProfileAdapter(this, attendees, null, { openProfile(it) }, Companion)
        }
        showEmpty(attendees.isEmpty())
    }

    fun updateSpeakers() {
        isLoading = false
        if (binding.shimmerList.adapter == null) {
            binding.shimmerList.adapter = ProfileAdapter(this, null, speakers, { openProfile(it) }, Companion)
        }
        showEmpty(speakers.isEmpty())
    }

    /**
     * Shows either the empty state or the list, never both, and always fills the empty state with
     * the bookmark icon, the no-result title and a blank description.
     */
    private fun showEmpty(empty: Boolean) {
        binding.emptyLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.shimmerList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.toolbarLayout.iconImage.setImageResource(R.drawable.ic_bookmark)
        binding.toolbarLayout.titleText.text = getString(R.string.NO_RESULT_FOUND)
        binding.toolbarLayout.descriptionText.text = ""
    }

    // Opens the attendee or speaker profile; a bookmark change made there updates this list.
    private fun openProfile(id: String?) {
        if (id == null || !isReady) return
        isReady = false
        // isReady is cleared before the item lookup, so a tap on an id missing from the list still
        // blocks further taps until isReady is set true again.
        Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(this), 500)
        if (listType == "ATTENDEE") {
            // The sheet gets the item's index in the list, found by matching the id.
            val attendee = attendees.firstOrNull { it.id == id } ?: return
            val sheet = DelegateProfileBottomSheet.newInstance(attendees.indexOf(attendee), TAG, TAG, id)
            sheet.callback = AttendeeBookmarkCallback(this, attendee, listType)
            sheet.show(childFragmentManager, DelegateProfileBottomSheet.TAG)
        } else {
            // Speaker ids are compared in text form with the id the adapter passed.
            val speaker = speakers.firstOrNull { it.speakerId?.toString() == id } ?: return
            val sheet = PeopleProfileBottomSheet.newInstance(id, TAG, speakers.indexOf(speaker))
            sheet.userMeetingHelper = SpeakerBookmarkCallback(this, speaker, listType)
            sheet.show(childFragmentManager, PeopleProfileBottomSheet.TAG)
        }
    }

    companion object : ProfileAdapter.ActionHandler {
        val TAG: String = BookmarkListFragment::class.java.simpleName

        /**
         * The bookmark button of a row: removes that bookmark. BookmarkResultObserver (kind 1) then
         * takes the row out of the list.
         */
        override fun onProfileAction(host: BookmarkListFragment, attendee: AttendeeItem?, speaker: SpeakerItem?) {
            if (!host.shouldUpdateUI) return
            host.shouldUpdateUI = false
            Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(host), 500)
            val request = ExhibitorListRequest()
            // The bookmark is named by the attendee's id, or otherwise by the speaker's id as
            // text, and moduleType is the tab's type.
            request.moduleId = attendee?.id ?: speaker?.speakerId?.toString()
            request.moduleType = host.listType
            host.removeViewModel.removeBookmark(true, Request(Payload(request)))
        }

        /**
         * A bookmark added or removed from a profile sheet opened here: a removed item leaves the
         * list, an added one (back again) returns to it.
         */
        @JvmStatic
        fun updateBookmarkState(owner: BookmarkListFragment, attendee: AttendeeItem?, speaker: SpeakerItem?, source: String, added: Boolean) {
            // A change applies only when the source matches a list kind and the matching item is
            // given. Re-adding an item already listed is skipped, so it never appears twice, and a
            // re-added item goes to the end.
            if (source == "ATTENDEE" && attendee != null) {
                if (added && !owner.attendees.contains(attendee)) owner.attendees.add(attendee)
                if (!added) owner.attendees.remove(attendee)
                owner.updateAttendees()
            } else if (source == "SPEAKER" && speaker != null) {
                if (added && !owner.speakers.contains(speaker)) owner.speakers.add(speaker)
                if (!added) owner.speakers.remove(speaker)
                owner.updateSpeakers()
            }
            // The adapter is notified even when neither branch ran.
            owner.binding.shimmerList.adapter?.notifyDataSetChanged()
        }
    }
}
