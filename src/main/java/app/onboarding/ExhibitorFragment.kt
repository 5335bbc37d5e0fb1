/*
 * Shows the bookmarked exhibitors as a list that grows by a page of ten as the user scrolls, all
 * through BookmarksListViewModel. Each response is appended to exhibitors, the same list the
 * adapter holds, and decides whether more pages remain. updateBookmark applies changes made in an
 * opened exhibitor profile to that list. Both paths end in showEmpty, which switches between the
 * list and the empty state.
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
import app.base.SwipeRefreshHandler
import app.belvavia.ExhibitorProfileFragment
import app.databinding.BaseShimmerListBinding
import app.exhibitor.engage.UiActionRunnable
import app.ui.adapters.ExhibitorAdapter
import app.weldetec.ResponseObserver
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.ExhibitorItem
import com.torritra.viewmodels.profile.BookmarksListViewModel

/**
 * The booths tab of the bookmarks: the bookmarked exhibitors, a page at a time. A tap opens the
 * exhibitor's profile; a bookmark removed there takes the booth out of this list.
 */
class ExhibitorFragment : BaseFragment() {

    private val viewModel: BookmarksListViewModel by viewModels()
    lateinit var binding: BaseShimmerListBinding

    val exhibitors = ArrayList<ExhibitorItem>()
    val initialOffset = 0
    var offset = initialOffset
    /**
     * pageNumber counts from 0 while the requested pages start at 1, so fetchExhibitors sends
     * pageNumber + 1.
     */
    var pageNumber = INITIAL_PAGE
    var visibleItemCount = 0
    var totalItemCount = 0
    var loading = false
    /**
     * False until the first response reports further pages, so no scroll can request a page before
     * then.
     */
    var hasMore = false
    // Set by a pull to refresh; the next page received replaces the list.
    var resetPending = false
    var isReady = true

    companion object {
        const val INITIAL_PAGE = 0
        const val PAGE_SIZE = 10
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_booth_tab, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.shimmerList.setDemoLayoutReference(R.layout.item_bookmark_booth_shimmer)
        // The adapter wraps the exhibitors list itself, so additions and removals appear after
        // notifyDataSetChanged. Its first callback does nothing, and its second opens the tapped
        // booth.
        binding.shimmerList.adapter = ExhibitorAdapter(exhibitors, requireActivity(), requireContext(), {}, { openExhibitor(it) })
        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                visibleItemCount = layoutManager.childCount
                totalItemCount = layoutManager.itemCount
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                // Example: with 6 rows visible from position 4 and 10 rows in all, 6 + 4 >= 10, so
                // the next page is requested. The loading flag blocks repeats until the response
                // arrives.
                if (!loading && hasMore && visibleItemCount + firstVisible >= totalItemCount) {
                    pageNumber++
                    fetchExhibitors(forceRefresh = false)
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener(SwipeRefreshHandler(this))

        viewModel.bookmarkListResponse.observe(viewLifecycleOwner) { response ->
            binding.shimmerList.hideShimmerAdapter()
            binding.refreshLayout.isRefreshing = false
            if (resetPending) {
                resetPending = false
                exhibitors.clear()
            }
            // A null response counts as an empty page with 0 total pages, which ends paging.
            val page = response?.exhibitor.orEmpty()
            exhibitors.addAll(page)
            offset += page.size
            // Example: after the first request pageNumber is 0, so with totalPages 3 more pages
            // remain (1 < 3). After the third page (pageNumber 2), 3 < 3 is false and paging
            // stops.
            hasMore = pageNumber + 1 < (response?.totalPages ?: 0)
            loading = false
            binding.shimmerList.adapter?.notifyDataSetChanged()
            showEmpty()
        }
        viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        fetchExhibitors(forceRefresh = true)
    }

    fun fetchExhibitors(forceRefresh: Boolean) {
        loading = true
        // Only a forced load shows the shimmer; page loads keep the current rows visible.
        if (forceRefresh) binding.shimmerList.showShimmerAdapter()
        viewModel.fetchBookmarks(Request(Payload(BookmarkListRequest("EXHIBITOR", pageNumber + 1, PAGE_SIZE))))
    }

    fun updateBookmark(exhibitor: ExhibitorItem, added: Boolean) {
        // Re-adding a booth already listed is skipped, so it never shows twice; a re-added booth
        // goes to the end.
        if (added && !exhibitors.contains(exhibitor)) exhibitors.add(exhibitor)
        if (!added) exhibitors.remove(exhibitor)
        binding.shimmerList.adapter?.notifyDataSetChanged()
        showEmpty()
    }

    private fun showEmpty() {
        val empty = exhibitors.isEmpty()
        binding.emptyStateLayout.visibility = if (empty) View.VISIBLE else View.GONE
        binding.shimmerList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.toolbarLayout.iconImage.setImageResource(R.drawable.ic_no_booth)
        binding.toolbarLayout.titleText.text = getString(R.string.NO_RESULT_FOUND)
        binding.toolbarLayout.descriptionText.text = ""
    }

    private fun openExhibitor(exhibitor: ExhibitorItem) {
        // A booth without an id returns before the isReady guard is touched, so it does not block
        // later taps.
        val id = exhibitor.id ?: return
        if (!isReady) return
        isReady = false
        Handler(Looper.getMainLooper()).postDelayed(UiActionRunnable(this), 500)
        val profile = ExhibitorProfileFragment.newInstance(id)
        profile.setListener(ExhibitorBookmarkListener(this, exhibitor))
        profile.show(childFragmentManager, ExhibitorProfileFragment::class.java.simpleName)
    }
}
