/*
 * Shows who liked a feed post or a contest comment in a bottom sheet dialog, loading the list ten
 * rows at a time. onCreateDialog builds the sheet, its RecyclerView and a scroll listener, then
 * calls one of three loaders picked by isFeedLike and isFromResponseContest, and each scroll load
 * makes the same pick. Each loader runs an Rx request whose Loading, success and failure events go
 * into a view model's LiveData. The first loader run attaches the only observer, which sets the
 * heading and buttons and builds the adapter on the first page, or appends rows on later pages.
 * The scroll listener and the observers share currentPage, isLoading, isLastPage and isFirstLoad2,
 * and onDestroyView clears both view models' pending requests.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.common.RequestOnFailure
import com.torritra.models.common.RequestOnMain
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.LikedByItem
import com.torritra.models.feeds.LikesObject
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import app.databinding.ShimmerListBinding2
import app.feed.data.ContestOptionsRepository
import app.feed.data.FeedRepository
import app.ui.adapters.LikedByAdapter as LikesAdapter
import app.ui.adapters.LoadMore
import app.ui.adapters.OnClickInterface
import io.reactivex.disposables.CompositeDisposable
import app.util.AppUtils
import app.rx.DisposableUtils
import app.network.NetworkUtils
import app.ui.PageEndScrollListener as PaginationScrollListener
import app.util.PreferenceUtils
import extensions.hide
import extensions.show
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * super.onCreateDialog must return a BottomSheetDialog, because onCreateDialog casts its result to
 * that type. The sheet's inputs live in fields set by newInstance and in the saved instance state,
 * not in its arguments.
 */
class LikesBottomSheet : HiltAgendaFragment(TAG) {

    /**
     * Inflated in onCreateDialog. Every observer and contestLikes read it, so none of them may run
     * before the dialog is built.
     */
    private lateinit var layoutBottomSheetBinding: ShimmerListBinding2

    /**
     * With isFeedLike true, isFromResponseContest picks loadLikesByComment when true and
     * loadLikesByFeed when false. With isFeedLike false, loadFeedLikes runs.
     */
    var isFeedLike = false
    var isFromResponseContest = false
    /**
     * The observers set this to true when a page reports a likesCount of 0, and none of them set
     * it back to false.
     */
    var isEmptyState = false
    var navigateResponse: NavigateCallResponse? = null

    /**
     * The feed observer uses the happy-text heading and the package-dependent icon only when this
     * equals 1.
     */
    private var feedLove = 0
    /**
     * Full display height in pixels, read from the system metrics in onCreateDialog to size the
     * collapsed sheet.
     */
    private var screenHeight: Int = 0

    /**
     * The id sent with every request: as feedId by loadFeedLikes and loadLikesByFeed, and as
     * commentId by loadLikesByComment.
     */
    var targetId: String = ""
    /**
     * Set by whichever loader runs first, so later calls from the scroll listener only start
     * requests and reuse the observer already attached.
     */
    private var observersAttached = false;

    lateinit var bottomSheet: BottomSheetDialog

    /**
     * feedViewModel serves loadFeedLikes. contestOptionsViewModel serves both contest loaders,
     * which share its feedLikesResponse LiveData. viewModels() scopes each one to this fragment.
     */
    val feedViewModel: FeedViewModel by viewModels()
    val contestOptionsViewModel: ContestOptionsViewModel by viewModels()
    val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()
    private val disposeBag = CompositeDisposable()

    /**
     * Taken from the sheet's container after setContentView, and used only to set the peek height
     * and the starting state.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Cleared before the first adapter is built; the adapter itself gets the list from the
     * response.
     */
    var likedByItems: ArrayList<LikedByItem>? = null

    /**
     * Null until the first successful page. The observers use that null to tell the first page,
     * which builds the adapter, from later pages, which append rows.
     */
    private var likesAdapter: LikesAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    /**
     * The scroll listener reads both through its overrides. isLoading goes true when a scroll load
     * starts and false when a later page adds rows. isLastPage goes true when a later page comes
     * back empty.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    /**
     * A row offset, not a page number. It starts at 0 and grows by 10, the request limit, on each
     * scroll load, so the third page is requested with 20. A failed later page moves it back by
     * 10.
     */
    var currentPage = 0
    /**
     * Set to false by every success and failure handler. Until then, loadMoreItems makes no
     * request.
     */
    private var isFirstLoad2 = true

    // The list's counts that PaginationScrollListener keeps: rows on screen, rows in all and the
    // first row on screen.
    var lastLoadedCount = 0
    var scrollOffset = 0
    var pendingLoadCount = 0

    /** True until a page answers (isFirstLoad2); scroll loads run only once it is false. */
    var isFirstLoad: Boolean
        get() = isFirstLoad2
        set(value) {
            isFirstLoad2 = value
        }

    /**
     * The contest loaders' pages: contests/entry/like/list and contests/feed-comment/likes/list answer
     * CommonResponse<ContestFeedLikesResponse> (likesList), read here as the LikesObject the sheet shows.
     * The count and heading come from the first page; later pages only add rows.
     */
    fun contestLikes(data: Any?): LikesObject? {
        // Any response that is not a CommonResponse is treated as RequestOnMain, and its body is
        // already a LikesObject.
        if (data !is com.torritra.models.common.CommonResponse<*>) return (data as RequestOnMain<LikesObject?>).body
        // A CommonResponse with no success data yields null, and the observers then leave the
        // heading and rows empty.
        val page = data.success?.data as com.torritra.models.contest.ContestFeedLikesResponse? ?: return null
        val count = page.likesList?.size ?: 0
        return LikesObject().apply {
            likedBy = page.likesList
            // The count is the size of the page, not a server total, and it is set only on the
            // first page. The later-page null keeps the observers' likesCount == 0 check from
            // hiding the list.
            likesCount = if (currentPage == 0) count else null
            // First page of 1 row gives COUNT_LIKE with "1"; 3 rows give COUNT_LIKES with the
            // formatted 3. A later page reuses the heading already on screen.
            likesText = if (currentPage == 0) getString(if (count == 1) R.string.COUNT_LIKE else R.string.COUNT_LIKES,
                AppUtils.formatIntegerNumber(count)) else layoutBottomSheetBinding.tvLikeHeading.text.toString()
        }
    }

    /** Likes of a contest response's comment (loadLikesByComment). */
    fun loadResponseContestLikes() = loadLikesByComment()

    companion object {

        // The values go into fields, while the arguments Bundle stays empty. onSaveInstanceState
        // then carries targetId and isFeedLike across recreation, but navigateResponse is not
        // saved.
        fun newInstance(
            feedId: String,
            isFeedLikes: Boolean,
            navigateCallResponse: NavigateCallResponse?,
        ): LikesBottomSheet {
            return LikesBottomSheet().apply {
                arguments = Bundle()
                this.targetId = feedId
                this.isFeedLike = isFeedLikes
                this.navigateResponse = navigateCallResponse
            }
        }

        val TAG: String = LikesBottomSheet::class.java.simpleName
    }

    /**
     * Saves the inputs that newInstance put into fields, because they would otherwise be lost when
     * the fragment is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("targetId", targetId)
        outState.putBoolean("isFeedLike", isFeedLike)
        outState.putBoolean("isFromResponseContest", isFromResponseContest)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key falls back to the field's current value when it is absent.
        savedInstanceState?.let {
            targetId = it.getString("targetId") ?: targetId
            isFeedLike = it.getBoolean("isFeedLike", isFeedLike)
            isFromResponseContest = it.getBoolean("isFromResponseContest", isFromResponseContest)
        }
        arguments?.let {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast keeps the concrete BottomSheetDialog for dismiss calls from the row click
        // handlers.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated with no parent and not attached, because setContentView below places the root
        // inside the dialog.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_likes,
            null, false
        )
        // Must come before BottomSheetBehavior.from, which needs the root to already sit inside
        // the sheet's container.
        bottomSheet.setContentView(layoutBottomSheetBinding.root)

        // The scroll listener and addData use this same instance, so it is created before either
        // of them.
        layoutManager = LinearLayoutManager(requireActivity())

        layoutBottomSheetBinding.rvLikes.layoutManager = layoutManager

        val context = requireContext()
        // A vertical divider drawn between rows, colored with the theme color looked up by the
        // STATE_STROKE_80 key.
        val itemDecoration = androidx.recyclerview.widget.DividerItemDecoration(
            context,
            androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
        )
        itemDecoration.setDrawable(
            ColorDrawable(
                HDSThemeColorHelper.getColorForKey(
                    context,
                    context.getString(
                        R.string.STATE_STROKE_80
                    )
                )
            )
        )

        layoutBottomSheetBinding.rvLikes.addItemDecoration(
            itemDecoration
        )

        // The listener calls loadMoreItems near the end of the list, unless isLoading or
        // isLastPage is true.
        layoutBottomSheetBinding.rvLikes.addOnScrollListener(object :
            PaginationScrollListener(layoutManager!!) {

            override val isLoading: Boolean
                get() = this@LikesBottomSheet.isLoading
            override val isLastPage: Boolean
                get() = this@LikesBottomSheet.isLastPage

            override fun loadMoreItems() {
                // Set before the request starts, so that further scroll events don't start a
                // second load of the same page.
                this@LikesBottomSheet.isLoading = true
                currentPage += 10
                // Scroll loads fetch only once isFirstLoad2 is false, which every success and
                // failure handler sets. The loader chosen here must match the one
                // chosen at the end of onCreateDialog, because only that loader's LiveData has an
                // observer.
                if (!isFirstLoad2) {
                    if (isFeedLike) {
                        if (isFromResponseContest) {
                            loadLikesByComment()
                        } else {
                            loadLikesByFeed()
                        }
                    } else {
                        loadFeedLikes()
                    }
                }
            }

        })

        // The root's parent is the sheet container that the dialog wrapped around the content in
        // setContentView.
        bottomSheetBehavior =
            BottomSheetBehavior.from(
                layoutBottomSheetBinding.root.parent as View
            )


        // The shimmer container is fixed to the _10dp dimension.
        val wantedHeight: Int =
            resources.getDimension(R.dimen._10dp).toInt()

        val param = layoutBottomSheetBinding.shimmerContainer.layoutParams as ViewGroup.LayoutParams
        param.height = wantedHeight
        layoutBottomSheetBinding.shimmerContainer.layoutParams = param

        // A copy of the system display metrics, so the full screen height is used rather than the
        // activity's window.
        val displayMetrics = DisplayMetrics()
        displayMetrics.setTo(
            Resources.getSystem().displayMetrics
        )
        screenHeight = displayMetrics.heightPixels

        // For a 2400 px screen this is 800, so the peek height is 2400 − 800 = 1600. The collapsed
        // sheet covers two thirds of the screen.
        val screenMidHeight = (Resources.getSystem().displayMetrics.heightPixels / 3)
        val quarterScreenHeight = screenHeight - screenMidHeight

        bottomSheetBehavior.peekHeight = quarterScreenHeight
        // Opens collapsed at that peek height, and the user can drag it further.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Row layout drawn as the placeholder while the first page loads. Observers turn it off
        // with stopShimmer and setDemoShimmer(false).
        layoutBottomSheetBinding.rvLikes.setDemoLayoutReference(R.layout.shimar_likes_row_item)

        // The key is read only when a caller added it. newInstance leaves the Bundle empty, so by
        // default the field keeps its restored or preset value.
        arguments?.let {
            if (it.containsKey("isFromResponseContest"))
                isFromResponseContest = it.getBoolean("isFromResponseContest")
        }

        // First request, at currentPage 0. Whichever loader runs here attaches the one observer.
        if (isFeedLike) {
            if (isFromResponseContest) {
                loadLikesByComment()
            } else {
                loadLikesByFeed()
            }
        } else {
            loadFeedLikes()
        }

        return bottomSheet
    }

    /**
     * Requests the feed's likes with the feedId field and the currentPage offset. It goes through
     * feedViewModel, and the result is delivered to likesResult.
     */
    fun loadFeedLikes() {
        val request = FeedRequest()
        request.feedId = targetId
        request.currentPage = currentPage
        request.limit = 10
        val payload = Payload(requestBody = request)
        val likesRequest = Request(payload = payload)

        val viewModel = feedViewModel
        NetworkUtils.checkConnection(requireContext())
        // onErrorReturn turns an error into an ApiFailed event, so the stream never ends in an
        // error. startWith emits Loading first. The request runs on the io scheduler, and the
        // LiveData value is set on the main thread, as setValue requires.
        val disposable = viewModel.repository.api.getFeedLikes(likesRequest)
            .toObservable()
            .map<FeedRepository.Event> { FeedRepository.Event.ApiSuccess(it) }
            .onErrorReturn { FeedRepository.Event.ApiFailed(it) }
            .startWith(FeedRepository.Event.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.likesResult.value = it }
        // Kept in the view model's composite, which onDestroyView clears, so a pending request is
        // dropped when the view goes.
        DisposableUtils.addTo(disposable, viewModel.compositeDisposable)

        // observersAttached is one flag for all three loaders, so only the first loader called
        // attaches an observer. The observer uses this fragment as its lifecycle owner, so it is
        // removed when the fragment is destroyed.
        if (observersAttached.not()) {
            observersAttached = true

            // The when has no Loading branch, so the Loading event changes nothing on screen. The
            // shimmer stays until success or failure.
            feedViewModel.likesResult.observe(this) {
                when (it) {
                    is FeedRepository.Event.ApiSuccess<*> -> {
                        // A success with null data is ignored entirely, including isFirstLoad2.
                        if (it.data != null) {
                            isFirstLoad2 = false
                            layoutBottomSheetBinding.imgStart.visibility = View.VISIBLE
                            val likes: LikesObject?

                            layoutBottomSheetBinding.rvLikes.stopShimmer()
                            layoutBottomSheetBinding.rvLikes.setDemoShimmer(false)

                            // The feed API's success data is a RequestOnMain that wraps the
                            // LikesObject directly.
                            likes = (it.data as RequestOnMain<LikesObject?>).body

                            if (feedLove == 1) {
                                // STRING_HAPPY_TEXT's "{0}" placeholder is filled with
                                // STRING_OUTLET.
                                layoutBottomSheetBinding.tvLikeHeading.text =
                                        resources.getString(R.string.STRING_HAPPY_TEXT).replace(
                                            "{0}",
                                            getString(R.string.STRING_OUTLET)
                                        )

                                // The icon depends on whether the app's package name contains
                                // "steril".
                                if (requireContext().applicationContext.packageName.contains("steril")) {
                                    layoutBottomSheetBinding.imgStart.background = ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_steriliseicon
                                    )
                                } else {

                                    layoutBottomSheetBinding.imgStart.background = ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_heart_icon
                                    )
                                }
                            } else {
                                // In the default case the heading is the server's likesText, set
                                // again on every page.
                                layoutBottomSheetBinding.tvLikeHeading.text =
                                    likes?.likesText

                                layoutBottomSheetBinding.imgStart.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_likes_star
                                )
                            }

                            // Button text follows likedFlag: dislikeText when the user already
                            // likes it, otherwise likeText.
                            if (likes?.likedFlag == true)
                                layoutBottomSheetBinding.btnLikeUnlike.text = likes.dislikeText
                            else
                                layoutBottomSheetBinding.btnLikeUnlike.text = likes?.likeText

                            // Shown only when the response sets likeBtnVisibilityFlag to true; a
                            // null flag hides it.
                            if (likes?.likeBtnVisibilityFlag == true) {
                                layoutBottomSheetBinding.btnLikeUnlike.visibility = View.VISIBLE
                            } else {
                                layoutBottomSheetBinding.btnLikeUnlike.visibility = View.GONE
                            }

                            // Only an exact 0 hides the list and the bottom button. A null count,
                            // or a null LikesObject, leaves them shown.
                            if (likes?.likesCount == 0) {
                                isEmptyState = true
                                layoutBottomSheetBinding.rvLikes.hide()
                                layoutBottomSheetBinding.btnLikeBottom.hide()
                                layoutBottomSheetBinding.view3.hide()
                            } else {
                                layoutBottomSheetBinding.rvLikes.show()
                                layoutBottomSheetBinding.btnLikeBottom.show()
                                layoutBottomSheetBinding.view3.show()
                            }

                            // First page only.
                            if (likesAdapter == null) {

                                likedByItems?.clear()

                                val itemsToAdd = likes?.likedBy

                                // When the user has liked it, a row for them is built from the
                                // stored login details. That row is inserted at index 0 of the
                                // response's own list, which is then given to the adapter.
                                if (likes?.likedFlag == true) {
                                    val liked = LikedByItem(
                                        eventUserId = likes.likedByMeId,
                                        userName = PreferenceUtils.getLoginResponse()?.data?.userDetails?.displayName,
                                        profilePhoto = PreferenceUtils.getLoginResponse()?.data?.userDetails?.profilePhoto,
                                        loggedInUserId = PreferenceUtils.getLoginResponse()?.data?.userDetails?.eventUserId
                                    )

                                    itemsToAdd?.let {
                                        it.add(0, liked)
                                    }

                                }

                                // LoadMore does nothing, because paging is driven by the scroll
                                // listener that onCreateDialog attached.
                                likesAdapter = LikesAdapter(itemsToAdd, requireActivity(),
                                    object : LoadMore {
                                        override fun onLoadMore() {

                                        }
                                    },
                                    object : OnClickInterface {
                                        override fun onClickEvent(eventId: String) {
                                            if (eventId.isNotEmpty()) {
                                                // Tapping your own row dismisses the sheet and
                                                // switches MainActivity to its profile tab, instead
                                                // of opening a ProfileFragment.
                                                if (eventId == PreferenceUtils.getLoginResponse()?.data?.userDetails?.eventUserId) {
                                                    bottomSheet.dismiss()
                                                    (activity as MainActivity).selectBottomTabUserProfile()
                                                } else {
                                                    bottomSheet.dismiss()
                                                    // Anyone else's profile replaces the content of
                                                    // frameHome and goes on the back stack, so Back
                                                    // returns to the previous screen.
                                                    val profileFragment = ProfileFragment.newInstance(eventID = eventId)
                                                    (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
                                                        .replace(
                                                            R.id.frameHome,
                                                            profileFragment
                                                        )
                                                        .addToBackStack("ProfileFromFeedToLike3")
                                                        .commit()
                                                }
                                            }
                                        }
                                    })

                                layoutBottomSheetBinding.rvLikes.adapter = likesAdapter

                                // The row-click path follows the same rule as onClickEvent, but
                                // pushes a different back-stack name.
                                likesAdapter?.onItemClick = {
                                    it?.eventUserId.let { eventUserId ->
                                        if (eventUserId == PreferenceUtils.getLoginResponse()?.data?.userDetails?.eventUserId) {
                                            bottomSheet.dismiss()
                                            (activity as MainActivity).selectBottomTabUserProfile()
                                        } else {
                                            bottomSheet.dismiss()
                                            val profileFragment =
                                                ProfileFragment.newInstance(eventID = eventUserId.toString())
                                            (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
                                                .replace(
                                                    R.id.frameHome,
                                                    profileFragment
                                                )
                                                .addToBackStack("ProfileFromFeedToLike")
                                                .commit()
                                        }
                                    }
                                }

                            } else {
                                // Later pages only append rows: the adapter and the self row are
                                // built once.
                                val itemsToAdd = likes?.likedBy

                                // An empty or null page ends paging: isLastPage stops the scroll
                                // listener, and removeLoader takes away the adapter's loading row.
                                if (itemsToAdd?.isEmpty() == false) {
                                    if (layoutManager != null) {
                                        likesAdapter?.addData(itemsToAdd, layoutManager!!)
                                    }
                                    isLoading = false
                                } else {
                                    isLastPage = true
                                    likesAdapter?.removeLoader()
                                }
                            }
                        }
                    }
                    is FeedRepository.Event.ApiFailed<*> -> {
                        // The failure handler also clears isFirstLoad2, so scroll loads can run
                        // after a failed first page.
                        layoutBottomSheetBinding.rvLikes.stopShimmer()
                        layoutBottomSheetBinding.rvLikes.setDemoShimmer(false)
                        isFirstLoad2 = false

                        // A failed load at offset 20 moves it back to 10, so the next scroll asks
                        // for 20 again. A failed first page stays at 0.
                        if (currentPage != 0)
                            currentPage -= 10
                        isLoading = false
                        // Shows the server's error message when the failure carries a
                        // RequestOnFailure, and otherwise a generic message.
                        AppUtils.showToast(
                            requireActivity(),
                            (it.data as? RequestOnFailure)?.error?.errorMessage
                                ?: getString(R.string.STRING_SOMETHING_WENT_WRONG)
                        )
                    }
                }
            }
        }
    };

    /**
     * Requests a comment's likes using the commentId field. The offset goes in page, not
     * currentPage, and the result goes to contestOptionsViewModel.feedLikesResponse.
     */
    private fun loadLikesByComment() {

        val request = FeedRequest()
        request.commentId = targetId
        request.page = currentPage
        request.limit = 10
        val payload = Payload(requestBody = request)
        val likesRequest = Request(payload = payload)

        val viewModel = contestOptionsViewModel
        // The same Rx chain as the other loaders: Loading first, and errors become ApiFailed
        // events.
        val disposable = viewModel.repository.api.getCommentLikes(likesRequest)
            .toObservable()
            .map<ContestOptionsRepository.Event> { ContestOptionsRepository.Event.ApiSuccess(it) }
            .onErrorReturn { ContestOptionsRepository.Event.ApiFailed(it) }
            .startWith(ContestOptionsRepository.Event.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.feedLikesResponse.value = it }
        DisposableUtils.addTo(disposable, viewModel.compositeDisposable)

        if (observersAttached.not()) {
            observersAttached = true

            // feedLikesResponse is shared with loadLikesByFeed. Only the first loader called
            // attaches an observer to it.
            contestOptionsViewModel.feedLikesResponse.observe(
                this, Observer {
                    when (it) {
                        is ContestOptionsRepository.Event.ApiSuccess<*> -> {
                            if (it.data != null) {
                                isFirstLoad2 = false
                                layoutBottomSheetBinding.imgStart.visibility = View.VISIBLE
                                val likes: LikesObject?

                                layoutBottomSheetBinding.rvLikes.stopShimmer()
                                layoutBottomSheetBinding.rvLikes.setDemoShimmer(false)

                                // contestLikes reads the CommonResponse page and supplies the
                                // count and heading.
                                likes = contestLikes(it.data)

                                // On later pages contestLikes hands back the heading already
                                // shown, so it does not change.
                                layoutBottomSheetBinding.tvLikeHeading.text =
                                    likes?.likesText

                                layoutBottomSheetBinding.imgStart.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_likes_star
                                )

                                if (likes?.likedFlag == true)
                                    layoutBottomSheetBinding.btnLikeUnlike.text = likes.dislikeText
                                else
                                    layoutBottomSheetBinding.btnLikeUnlike.text = likes?.likeText

                                // A likesCount of 0 can come only from a first page with no rows,
                                // because contestLikes leaves the count null on later pages.
                                if (likes?.likesCount == 0) {
                                    isEmptyState = true
                                    layoutBottomSheetBinding.rvLikes.hide()
                                    layoutBottomSheetBinding.btnLikeBottom.hide()
                                    layoutBottomSheetBinding.view3.hide()
                                } else {
                                    layoutBottomSheetBinding.btnLikeBottom.show()
                                    layoutBottomSheetBinding.view3.show()
                                    layoutBottomSheetBinding.rvLikes.show()
                                }

                                if (likesAdapter == null) {

                                    likedByItems?.clear()

                                    val itemsToAdd = likes?.likedBy

                                    // Both callbacks are empty. Taps are handled by onItemClick
                                    // below, and paging by the scroll listener.
                                    likesAdapter = LikesAdapter(
                                        itemsToAdd,
                                        requireActivity(),
                                        object : LoadMore {
                                            override fun onLoadMore() {
                                            }

                                        }, object : OnClickInterface {
                                            override fun onClickEvent(eventId: String) {
                                            }
                                        })

                                    layoutBottomSheetBinding.rvLikes.adapter = likesAdapter

                                    // Tapping your own row only closes the sheet. Any other row
                                    // opens that user's ProfileFragment in frameHome.
                                    likesAdapter?.onItemClick = {
                                        it?.eventUserId.let { eventUserId ->
                                            if (eventUserId == PreferenceUtils.getLoginResponse()?.data?.userDetails?.eventUserId) {
                                                bottomSheet.dismiss()
                                            } else {
                                                bottomSheet.dismiss()
                                                val profileFragment =
                                                    ProfileFragment.newInstance(eventID = eventUserId.toString())
                                                (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
                                                    .replace(
                                                        R.id.frameHome,
                                                        profileFragment
                                                    )
                                                    .addToBackStack("ProfileFromFeedToLike2")
                                                    .commit()
                                            }
                                        }
                                    }

                                } else {
                                    val itemsToAdd = likes?.likedBy

                                    // A non-empty page is appended and releases isLoading. An
                                    // empty page ends paging and removes the loader row.
                                    if (itemsToAdd?.isEmpty() == false) {
                                        likesAdapter?.addData(
                                            itemsToAdd,
                                            layoutManager!!
                                        )

                                        isLoading = false
                                    } else {
                                        isLastPage = true
                                        likesAdapter?.removeLoader()
                                    }
                                }
                            }
                        }
                        is ContestOptionsRepository.Event.ApiFailed<*> -> {
                            // A failed later page steps the offset back by 10 and also sets
                            // isLastPage, so the scroll listener makes no more requests. isLoading
                            // is left unchanged here.
                            isFirstLoad2 = false

                            if (currentPage != 0) {
                                currentPage -= 10
                                isLastPage = true
                            }

                            layoutBottomSheetBinding.rvLikes.stopShimmer()
                            layoutBottomSheetBinding.rvLikes.setDemoShimmer(false)

                            // Uses the server's error message when the failure carries a
                            // RequestOnFailure, and otherwise a generic message.
                            AppUtils.showToast(requireActivity(), (it.data as? RequestOnFailure)?.error?.errorMessage ?: getString(R.string.STRING_SOMETHING_WENT_WRONG))
                        }
                    }
                }
            )
        }
    }

    /**
     * Requests a post's likes by feedId with the currentPage offset. It uses
     * contestOptionsViewModel's repository, so the result is read by contestLikes.
     */
    fun loadLikesByFeed() {

        val request = FeedRequest()
        request.feedId = targetId
        request.currentPage = currentPage
        request.limit = 10
        val payload = Payload(requestBody = request)
        val likesRequest = Request(payload = payload)

        val viewModel = contestOptionsViewModel
        // The result goes into the same feedLikesResponse LiveData as loadLikesByComment.
        val disposable = viewModel.repository.api.getFeedLikes(likesRequest)
            .toObservable()
            .map<ContestOptionsRepository.Event> { ContestOptionsRepository.Event.ApiSuccess(it) }
            .onErrorReturn { ContestOptionsRepository.Event.ApiFailed(it) }
            .startWith(ContestOptionsRepository.Event.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.feedLikesResponse.value = it }
        DisposableUtils.addTo(disposable, viewModel.compositeDisposable)

        if (observersAttached.not()) {
            observersAttached = true

            // The observer is attached here only when this loader is the first one called, and it
            // is the same code as loadLikesByComment's.
            contestOptionsViewModel.feedLikesResponse.observe(
                this, Observer {
                    when (it) {
                        is ContestOptionsRepository.Event.ApiSuccess<*> -> {
                            if (it.data != null) {

                                isFirstLoad2 = false
                                layoutBottomSheetBinding.imgStart.visibility = View.VISIBLE
                                val likes: LikesObject?

                                layoutBottomSheetBinding.rvLikes.stopShimmer()
                                layoutBottomSheetBinding.rvLikes.setDemoShimmer(false)

                                // contestLikes gives the first page its count and heading, and on
                                // later pages keeps the heading already shown.
                                likes = contestLikes(it.data)

                                layoutBottomSheetBinding.tvLikeHeading.text =
                                    likes?.likesText

                                layoutBottomSheetBinding.imgStart.background = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_likes_star
                                )

                                if (likes?.likedFlag == true)
                                    layoutBottomSheetBinding.btnLikeUnlike.text = likes.dislikeText
                                else
                                    layoutBottomSheetBinding.btnLikeUnlike.text = likes?.likeText

                                // Only the first page can have a likesCount of 0; later pages have
                                // a null count and keep the list visible.
                                if (likes?.likesCount == 0) {
                                    isEmptyState = true
                                    layoutBottomSheetBinding.btnLikeBottom.hide()
                                    layoutBottomSheetBinding.view3.hide()
                                    layoutBottomSheetBinding.rvLikes.hide()
                                } else {
                                    layoutBottomSheetBinding.btnLikeBottom.show()
                                    layoutBottomSheetBinding.view3.show()
                                    layoutBottomSheetBinding.rvLikes.show()
                                }

                                if (likesAdapter == null) {

                                    likedByItems?.clear()

                                    val itemsToAdd = likes?.likedBy

                                    // likeList is passed by name, and the rest by position. Taps
                                    // are handled by onItemClick below.
                                    likesAdapter = LikesAdapter(
                                        likeList = itemsToAdd,
                                        requireActivity(),
                                        object : LoadMore {
                                            override fun onLoadMore() {
                                            }
                                        }, object : OnClickInterface {
                                            override fun onClickEvent(eventId: String) {
                                            }
                                        })

                                    layoutBottomSheetBinding.rvLikes.adapter = likesAdapter

                                    // Your own row only dismisses the sheet. Other rows replace
                                    // frameHome with that user's ProfileFragment and push it onto
                                    // the back stack.
                                    likesAdapter?.onItemClick = {
                                        it?.eventUserId.let { eventUserId ->
                                            if (eventUserId == PreferenceUtils.getLoginResponse()?.data?.userDetails?.eventUserId) {
                                                bottomSheet.dismiss()
                                            } else {
                                                bottomSheet.dismiss()
                                                val profileFragment =
                                                    ProfileFragment.newInstance(eventID = eventUserId.toString())
                                                (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
                                                    .replace(
                                                        R.id.frameHome,
                                                        profileFragment
                                                    )
                                                    .addToBackStack("ProfileFromFeedToLike2")
                                                    .commit()
                                            }
                                        }
                                    }

                                } else {
                                    val itemsToAdd = likes?.likedBy

                                    // A non-empty page is appended and releases isLoading. An
                                    // empty page sets isLastPage and removes the loader row.
                                    if (itemsToAdd?.isEmpty() == false) {
                                        likesAdapter?.addData(
                                            itemsToAdd,
                                            layoutManager!!
                                        )

                                        isLoading = false
                                    } else {
                                        isLastPage = true
                                        likesAdapter?.removeLoader()
                                    }
                                }
                            }
                        }
                        is ContestOptionsRepository.Event.ApiFailed<*> -> {
                            // A failed later page rolls the offset back by 10 and ends paging. A
                            // failed first page only clears isFirstLoad2 and the shimmer.
                            isFirstLoad2 = false
                            if (currentPage != 0) {
                                currentPage -= 10
                                isLastPage = true
                            }
                            layoutBottomSheetBinding.rvLikes.stopShimmer()
                            layoutBottomSheetBinding.rvLikes.setDemoShimmer(false)

                            AppUtils.showToast(requireActivity(), (it.data as? RequestOnFailure)?.error?.errorMessage ?: getString(R.string.STRING_SOMETHING_WENT_WRONG))
                        }
                    }
                }
            )
        }
    }

    /**
     * CompositeDisposable.clear disposes the pending requests but keeps the composite usable, so
     * the view models can run new loads if the view is created again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        feedViewModel.compositeDisposable.clear()
        contestOptionsViewModel.compositeDisposable.clear()
    }
}
