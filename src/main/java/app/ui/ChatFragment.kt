/*
 * Shows, in a bottom sheet dialog, the people interested in one post, a page at a time, and lets
 * each row be bookmarked. The opener sets postId before onCreate copies it into feedId, and
 * onCreateDialog then builds the list, sizes the sheet and calls loadFeeds for the first page.
 * loadFeeds asks FeedViewModel for a page of 10 built from feedId and page, and registers a
 * LikesObserver on the result only once; showPeople appends each page to a LikesAdapter made on
 * first use. onBookmarkClicked saves the row position in PreferenceStore, then adds or removes the
 * bookmark through its own view model, each observed once.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ShimmerListBinding2
import app.feed.data.FailureMapper
import app.feed.data.FeedRepository
import app.feed.data.ResponseMapper
import app.feed.handlers.FeedLoadConsumer
import app.likes.LikesObserver
import io.reactivex.disposables.CompositeDisposable
import app.ui.adapters.LikesAdapter
import app.network.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.dorteRex.ExhibitorListRequest
import app.util.PreferenceStore
import com.torritra.models.feeds.InterestsResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatFragment : HiltEventFragment(TAG) {

    companion object{
        @JvmField
        val TAG: String = ChatFragment::class.java.simpleName
    }

    private lateinit var layoutBottomSheetBinding: ShimmerListBinding2
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Set in onCreateDialog from the heightPixels that LayoutUtils returns, and used only to work
     * out the peek height.
     */
    private var screenHeight = 0
    /**
     * Sent as FeedRequest.feedId; it stays "" when postId is still empty at onCreate.
     */
    private var feedId = ""

    /** The post whose people the sheet lists, as its opener sets it; it becomes feedId on create. */
    @JvmField var postId: String = ""
    private var isFirstLoad = true

    private val feedViewModel by viewModels<FeedViewModel>()
    private val contestOptionsViewModel by viewModels<ContestOptionsViewModel>()
    private val addBookmarkViewModel by viewModels<ExhibitorAddBookMarkViewModel>()
    private val removeBookmarkViewModel by viewModels<ExhibitorRemoveBookMarkViewModel>()
    private val disposableContainer = CompositeDisposable()


    private var likedByItems: ArrayList<LikedByItem>? = null
    @JvmField var likesAdapter: LikesAdapter? = null
    /**
     * Page number sent by loadFeeds; showPeople steps it back by one on an error, never below 0.
     */
    var page: Int = 0
    var isLoading = false
    /**
     * True when the last page held 10 or more people, the same 10 that loadFeeds asks for as its
     * limit.
     */
    var hasMoreItems = false
    private var isLastPage = false
    private var previousTotal: Int = 0
    var visibleItemCount = 0
    var totalItemCount = 0
    var firstVisibleItem = 0
    /**
     * Passed to LikesAdapter when it is built; a new NavigateCallResponse is used instead when
     * this is null.
     */
    @JvmField var navigateResponse: NavigateCallResponse? = null
    lateinit var linearLayoutManager: LinearLayoutManager


    fun loadFeeds() {
        val feedRequest = FeedRequest()
        feedRequest.feedId = feedId
        feedRequest.currentPage = page
        // This must match the 10 that showPeople compares against, or a full page would be taken
        // for the last one.
        feedRequest.limit = 10
        val requestObj =
            Request<FeedRequest>(Payload(feedRequest))
        val viewModel = feedViewModel
        NetworkUtils.isNetworkAvailable(requireContext())
        viewModel.fetchInterests(requestObj)
        // Register the result observer only once
        if (!observing) {
            observing = true
            // The fragment is the lifecycle owner, so this observer ends with the dialog. The flag
            // keeps later calls from stacking extra observers.
            feedViewModel.interestsResult.observe(this, LikesObserver(this))
        }
    }


    /**
     * Shows a page of the people interested in the post: the first page builds the list, later
     * pages are appended, and a page shorter than 10 ends the paging. A failed page is asked for
     * again on the next scroll.
     */
    fun showPeople(response: CommonResponse<InterestsResponse>) {
        isLoading = false
        layoutBottomSheetBinding.shimmerList.hideShimmerAdapter()
        if (response.error != null) {
            if (page > 0) page--
            return
        }
        val people = response.success?.data?.interested ?: arrayListOf()
        hasMoreItems = people.size >= 10
        // The adapter is made and attached to the list only on the first page that arrives; later
        // pages reuse it, so the list is never reset.
        val adapter = likesAdapter ?: LikesAdapter(requireContext(), this, navigateResponse ?: NavigateCallResponse()).also {
            likesAdapter = it
            layoutBottomSheetBinding.shimmerList.adapter = it
        }
        // For example, with 10 rows shown and 10 new ones, start is 10 and only positions 10 to 19
        // are announced as inserted.
        val start = adapter.likesItemList.size
        adapter.likesItemList.addAll(people)
        adapter.notifyItemRangeInserted(start, people.size)
    }

    /**
     * Each flag lets its response LiveData get one observer. That observer keeps the position of
     * the first click, so later rows reach it only through the stored "itemPosition".
     */
    private var bookmarkAddObserved = false
    private var bookmarkRemoveObserved = false

    /**
     * Bookmarks the person of a row, or removes the bookmark; the row's icon turns once the server
     * answers (PositionObserver, which reads the row from "itemPosition").
     */
    fun onBookmarkClicked(person: LikedByItem, position: Int) {
        // Written before the request goes out, so the answer is matched to the row clicked last.
        PreferenceStore.getInstance(requireContext())?.putInt("itemPosition", position)
        val request = ExhibitorListRequest()
        request.moduleId = person.id
        request.moduleType = "ATTENDEE"
        if (person.bookmarked) {
            removeBookmarkViewModel.removeBookmark(true, Request(Payload(request)))
            if (!bookmarkRemoveObserved) {
                bookmarkRemoveObserved = true
                removeBookmarkViewModel.removeBookmarkResponse.observe(this, PositionObserver(this, position, 0))
            }
        } else {
            addBookmarkViewModel.loadBookmarks(true, Request(Payload(request)))
            if (!bookmarkAddObserved) {
                bookmarkAddObserved = true
                addBookmarkViewModel.bookmarkResponse.observe(this, PositionObserver(this, position, 1))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
        // postId must be set before the fragment is created; if it is empty, feedId keeps its old
        // value.
        if (postId.isNotEmpty()) feedId = postId
    }

    /**
     * Set by loadFeeds the first time it runs, so the interests result gets a single observer.
     */
    var observing = false
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast holds only while the base class builds a BottomSheetDialog.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_likes, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        linearLayoutManager = requireActivity().let {
            LinearLayoutManager(
                it, LinearLayoutManager.VERTICAL, false
            )
        }
        layoutBottomSheetBinding.shimmerList.layoutManager = linearLayoutManager
        // Set up a divider between items
        val verticalDivider = DividerItemDecoration(
            requireContext(),
            LinearLayoutManager.VERTICAL
        )
        verticalDivider.setDrawable(
            ColorDrawable(
                HDSThemeColorHelper.getColorForKey(
                    requireContext(),
                    requireContext().getString(
                        R.string.STATE_STROKE_80
                    )
                )
            )
        )
        layoutBottomSheetBinding.shimmerList.addItemDecoration(verticalDivider)
        layoutBottomSheetBinding.shimmerList.addOnScrollListener(RecyclerScrollListener(this))

        // The root's parent exists only after setContentView, and the sheet behaviour is taken
        // from that parent.
        val behindBottomSheet = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(behindBottomSheet)
        val heightOfNotch =
            resources.getDimension(R.dimen._10dp).toInt()
        // The container gets the _10dp height before LayoutUtils applies the params and returns
        // the metrics used for screenHeight.
        val layoutParams = layoutBottomSheetBinding.shimmerContainer.layoutParams as ViewGroup.LayoutParams
        layoutParams.height =
            heightOfNotch
        screenHeight = LayoutUtils.applyParamsAndGetMetrics(
            layoutBottomSheetBinding.shimmerContainer,
            layoutParams
        ).heightPixels
        // For example, with screenHeight 2400 and a system display height of 2400, desiredHeight
        // is 800 and the peek is 1600, so the collapsed sheet shows two thirds.
        val desiredHeight = Resources.getSystem().displayMetrics.heightPixels / 3
        val peekHeight = screenHeight - desiredHeight
        bottomSheetBehavior.peekHeight =
            peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // Placeholder rows stay on show until showPeople hides the shimmer when a page arrives.
        layoutBottomSheetBinding.shimmerList.setDemoLayoutReference(R.layout.shimar_likes_row_item)

            // Runs after the binding exists, since showPeople uses it to hide the shimmer and
            // attach the adapter.
            loadFeeds()

        return bottomSheet
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears pending Rx work held by the two view models when the view goes.
        feedViewModel.compositeDisposable.clear()
        contestOptionsViewModel.disposables.clear()
    }


}
