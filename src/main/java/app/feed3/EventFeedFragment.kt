/*
 * Shows a paged, filterable event feed. onCreateView resets per-view flags and makes a fresh
 * Timer. onViewCreated then registers EventBus and a broadcast receiver, starts the sponsor banner
 * on that Timer, attaches LiveData observers owned by the activity, reads the signed-in user, and
 * loads a network page through fetchFeeds, or the stored feeds when offline. Filter, refresh and
 * tag callbacks reset paging to page 1 and fetch again. EventBus events and broadcasts write
 * outside edits into feedsAdapter's items. onDestroyView undoes the view setup and clears paging
 * state, while EventBus is released only in onDestroy.
 */
package app.feed3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.SwipeRefreshHandler
import app.databinding.ExhibitorListBinding
import app.dispatch.ActionDispatcher2
import app.dispatch.CursorAndErrorMapper
import app.dispatch.ResponseEncoder
import app.events.ScrollStateEvent
import app.exhibitor.engage.ActionRunnable
import app.feed.data.FailureMapper
import app.feed.data.FeedRepository
import app.feed.data.ResponseMapper
import app.feed.handlers.FeedActionConsumer
import app.feed.handlers.FeedPostStateConsumer
import app.feed2.PopupGrandparentFinder
import app.feed2.PopupParentFinder
import app.feed2.PopupViewLocator
import app.feed2.PopupWindowStyler
import listeners.TagsActionListener
import app.listeners.ScrollStateListener
import app.network.NetworkUtils
import app.onboarding3.ActionClickListener
import app.rx.DisposableUtils
import app.ui.sponsor.SponsorBannerController
import app.ui.FilterBottomSheet
import app.ui.LikesBottomSheet
import app.ui.adapters.FeedAdapter
import app.ui.adapters.FeedFilterAdapter
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import app.util.EntityHoverNavigator
import app.util.PreferenceStore
import app.extensions.MathUtils
import com.google.gson.Gson
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.Tags
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EventFeedFragment : InjectableFragment(),
    FilterBottomSheet.TagSelectionListener,
    FilterBottomSheet.IndustrySelectionListener,
    FilterBottomSheet.InterestSelectionListener,
    FilterBottomSheet.ResetListener,
    FeedAdapter.FeedItemListener,
    TagsActionListener {

    /**
     * These view models are scoped to the fragment, but their LiveData are observed with
     * requireActivity() as owner, so each observer lives until the activity is destroyed.
     * onDestroyView therefore removes them itself; without that, each new view would add another
     * observer to the same LiveData.
     */
    val feedViewModel: FeedViewModel by viewModels()
    val navigationViewModel: NavigationCallViewModel by viewModels()
    val stateViewModel: StateCallViewModel by viewModels()
    /**
     * Used here only for entity hover lookups: onMentionClicked calls fetchEntityHover, and
     * onViewCreated observes entityHover.
     */
    val feedViewModel2: GroupChatViewModel by viewModels()
    /**
     * Created in onViewCreated and unregistered in onDestroyView when non-null. The reference
     * itself is kept until the next onViewCreated replaces it.
     */
    var feedBroadcastReceiver: FeedBroadcastReceiver? = null

    /**
     * Inflated in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException. The broadcast receiver's create branch also reaches
     * into it from outside.
     */
    lateinit var fragmentLayoutBinding: ExhibitorListBinding

    var isFirstPage = true
    var isRefreshing = false
    @JvmField var isFeedLiked = false

    /**
     * Set to the host activity in each onCreateView. showFeedDialog and onViewCreated test whether
     * it is a MainActivity or a ViewAllNavigationActivity to reach that host's
     * supportFragmentManager.
     */
    var activityContext: Context? = null

    /**
     * Parsed by Gson in onViewCreated from the JSON saved under LoggedInUserData. It can stay
     * null, and showDeletePopup then leaves the popup label as the layout defines it.
     */
    @JvmField var loginResponse: LoginResponse? = null

    /** The signed-in user (loginResponse), under the name the feed rows check it by. */
    val tokenAuth: LoginResponse?
        get() = loginResponse

    var feedItems: ArrayList<FeedsItem>? = null
    /**
     * Adapter for the feed rows, not the tag strip, which is feedAdapter. It is set back to null
     * whenever paging restarts, in onTagsLoaded, onRefresh and onDestroyView. The broadcast
     * receiver builds a fresh one when it finds it null, and every other writer here goes through
     * a ?. guard, so a null adapter makes them do nothing.
     */
    @JvmField var feedsAdapter: FeedAdapter? = null
    /**
     * Gate for likeFeed: a like runs only while this is false and sets it to true on entry, so
     * further taps are ignored until it is cleared again.
     */
    var isLoadingFeeds = false
    var refreshTimer: Timer? = null
    var lastRefreshTime: Long = 0
    var handler = Handler()
    var refreshDelay = 1000L
    var layoutManager: LinearLayoutManager? = null
    var navigateCallResponse: NavigateCallResponse? = null
    var pastVisibleItems = 0
    var visibleItemCount = 0
    var totalItemCount = 0

    /**
     * Intent action matched by the receiver's IntentFilter. Because registration uses
     * RECEIVER_NOT_EXPORTED, broadcasts from other apps are not delivered to it.
     */
    val feedActionName = "com.example.ACTION_SOMETHING"
    /**
     * likeFeed uses this as a once-per-view flag, so the feedLikeResult observer is attached on
     * the first like only. onCreateView clears it for the next view.
     */
    var isPaginating = false
    var isVisibleToUser: Boolean = false
    /**
     * 1-based page number copied into each FeedRequest; onTagsLoaded, onRefresh and onDestroyView
     * reset it to 1.
     */
    var currentPage = 1

    /**
     * The feed's page count from the last feed/feeds reply (FeedResponseObserver).
     */
    var currentAdapterPosition = 0
    /**
     * Tag filter that fetchFeeds sends; onTagsLoaded rebuilds it from each tag's featureValue.
     */
    var selectedTags = ArrayList<String>()
    /**
     * Sorting code kept as text. fetchFeeds sends it only when non-empty and converts it with
     * toInt, which throws NumberFormatException on anything that is not an integer. onRefresh and
     * onDestroyView clear it.
     */
    var sortingValue = ""
    /**
     * Free-text query sent as FeedRequest.input; a refresh keeps it, and onDestroyView clears it.
     */
    var searchText = ""
    val refreshRunnable = ActionRunnable(this)
    /**
     * Adapter for the horizontal tag strip (recyclerView), not for the feed rows. It is created
     * empty in onViewCreated and filled by onTagsLoaded.
     */
    var feedAdapter: FeedFilterAdapter? = null
    var isInitialLoad = false

    /**
     * Fetches hover data for a tagged entity, or explains that it can't be opened. A mention with
     * no data or an empty cId is ignored. Enabled mentions send a HoverRequest with the entity's c
     * and cId, and the reply comes back through entityHover to the EntityResponseObserver set up
     * in onViewCreated. Disabled ones show the not-accessible dialog, falling back to an empty c
     * when meta has none.
     */
    override fun onMentionClicked(data: MentionTextView.MentionData?) {
        if (data == null || data.response?.meta?.cId.isNullOrEmpty()) return

        if (!data.disabled) {
            val request = HoverRequest(data.response?.meta?.c, data.response?.meta?.cId)
            val payloadRequest = Payload(request)
            val mainRequest = Request(payloadRequest)
            feedViewModel2.fetchEntityHover(mainRequest, data)
        } else {
            val context = requireActivity()
            EntityHoverNavigator.showNotAccessibleDialog(
                context,
                data.response?.meta?.c ?: "",
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    /**
     * Requests the page numbered currentPage, 10 items at a time, filtered by tags and sorted by
     * sortingValue, and hands the outcome to FeedPostStateConsumer. The search flag passes through
     * to that consumer unchanged. Results reach the screen through the view model's LiveData, not
     * through a return value.
     */
    fun fetchFeeds(searchText: String?, tags: ArrayList<String>?, search: Boolean) {
        val feedRequest = FeedRequest().apply {
            this.currentPage = this@EventFeedFragment.currentPage
            this.input = searchText
            this.limit = 10
            // Only the first tag is checked: tags ALL, Talks send no feature filter; Talks, Expo
            // send both; null or an empty list sends none.
            if (!tags.isNullOrEmpty() && tags[0] != "ALL") {
                this.feature = tags
            }
            // Example: a sortingValue of 2 sends sorting 2, while an empty value leaves sorting
            // unset.
            if (sortingValue.isNotEmpty()) {
                this.sorting = sortingValue.toInt()
            }
        }

        val payloadRequest = Payload(feedRequest)
        val mainRequest = Request(payloadRequest)
        val viewModel = feedViewModel
        NetworkUtils.isNetworkAvailable(requireContext())
        // Loads the requested feed page; the consumer publishes the result on the view model
        val repository = viewModel.feedRepository
        // The consumer first sees Loading, then a Success for each reply. onErrorReturn turns an
        // error into a Failure item instead of ending the stream with an error. The work runs on
        // the io scheduler and the consumer runs on the main thread. The subscription is added to
        // the view model's compositeDisposable, so its lifetime follows that composite rather than
        // this view.
        DisposableUtils.addTo(
            repository.repository.fetchFeedPage(mainRequest).toObservable()
                .map<FeedRepository.FeedState> { FeedRepository.FeedState.Success(it) }
                .onErrorReturn { FeedRepository.FeedState.Failure(it) }
                .startWith(FeedRepository.FeedState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedPostStateConsumer(viewModel, search)),
            viewModel.compositeDisposable
        )
    }

    /**
     * Runs for each new view, including when the same fragment instance returns from the back
     * stack. So the per-view flags are reset here, and a fresh Timer replaces the one
     * onDestroyView cancelled. The layout is inflated without a parent and not attached; the
     * fragment manager adds the returned root to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        activityContext = activity
        refreshTimer = Timer()
        isPaginating = false
        isInitialLoad = false
        isVisibleToUser = false
        isFirstPage = true
        fragmentLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper), R.layout.event_feeds_frag_layout,
            null,
            false
        )
        return fragmentLayoutBinding.root
    }

    /**
     * Because only this method unregisters, events still arrive between onDestroyView and the next
     * onViewCreated. During that gap feedsAdapter is null, so onFeedsDetailChangeEvent finds
     * nothing to update.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Drops the row at position, then binds the rows from there on again with their new positions.
     * Example: with 6 items, removing index 2 leaves 5, and rows from index 2 onward are rebound.
     * A position outside the list throws IndexOutOfBoundsException from removeAt, and a null
     * adapter makes this a no-op.
     */
    fun removeFeedAt(position: Int) {
        feedsAdapter?.let {
            it.items?.removeAt(position)
            it.notifyItemRangeRemoved(position, 1)
            it.notifyItemRangeChanged(position, it.itemCount, null)
        }
    }

    /**
     * Tears down what onViewCreated and likeFeed set up: the receiver, every activity-owned
     * observer (removeObservers(owner) drops all observers registered with that owner on each
     * LiveData) and the banner Timer. It then resets page, search, tags, sorting and list, so the
     * next view starts again from page 1 unfiltered.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (feedBroadcastReceiver != null) {
            activity?.unregisterReceiver(feedBroadcastReceiver)
        }
        feedViewModel2.entityHover.removeObservers(requireActivity())
        navigationViewModel.navigateResponse.removeObservers(requireActivity())
        refreshTimer?.cancel()
        feedViewModel.feedsList.removeObservers(requireActivity())
        feedViewModel.feedUnlikeResult.removeObservers(requireActivity())
        feedViewModel.voteResult.removeObservers(requireActivity())
        feedViewModel.feedResult.removeObservers(requireActivity())
        feedViewModel.feedLikeResult.removeObservers(requireActivity())
        feedViewModel.feedUsersResult.removeObservers(requireActivity())
        feedViewModel.error.removeObservers(requireActivity())
        currentPage = 1
        searchText = ""
        selectedTags = ArrayList()
        feedsAdapter = null
        feedItems = null
        sortingValue = ""
    }

    /**
     * Receives any FeedsItem posted on the default EventBus, on the main thread, and swaps it into
     * the row whose id matches, ignoring case; only that row is rebound. Example: an event with id
     * AB1 replaces an item stored as ab1. With no match or no adapter nothing changes. Kotlin's
     * String?.equals treats two null ids as equal.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFeedsDetailChangeEvent(feedsItem: FeedsItem) {
        val index = feedsAdapter?.items?.indexOfFirst { e ->
            feedsItem.id.equals(e.id, ignoreCase = true)
        } ?: -1
        if (index != -1) {
            feedsAdapter?.items?.set(index, feedsItem)
            feedsAdapter?.notifyItemChanged(index)
        }
    }

    override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {
    }

    // Both filter listeners (industry and interest) hand an applied list on to onIndustriesSelected.
    override fun onSelectionApplied(categorySelectedList: ArrayList<String>) =
        onIndustriesSelected(categorySelectedList)

    override fun onTagsSelected(tagSelectedList: ArrayList<String>) {
    }

    override fun onReset() {
    }

    fun onFiltersReset() {
    }

    /**
     * Sends a like or unlike for one post. On the first like since the view was made, it also
     * starts observing feedLikeResult with a FeedItemObserver for this item. Before the request,
     * the item's position (0 when null) is saved under itemPosition in PreferenceStore.
     */
    fun likeFeed(feedsItem: FeedsItem) {
        if (!isLoadingFeeds) {
            isLoadingFeeds = true
            val feedsList = FeedsItem()
            feedsList.position = feedsItem.position
            val mContext = requireContext()
            val preferenceStore = PreferenceStore.getInstance(mContext)
            // Remember which item was liked so the result can be placed back in the list
            preferenceStore?.putInt("itemPosition", feedsItem.position ?: 0)
            val mFeedRequest = FeedRequest()
            mFeedRequest.feedId = feedsItem.id
            // Toggles against the current state: isLiked true sends NO, while false or null sends
            // YES.
            if (feedsItem.isLiked == true) {
                mFeedRequest.like = "NO"
            } else {
                mFeedRequest.like = "YES"
            }

            val mPayload = Payload(mFeedRequest)
            val mRequest = Request(mPayload)
            val viewModel = feedViewModel
            NetworkUtils.isNetworkAvailable(requireContext())
            viewModel.fetchFeedLikes(mRequest)
            if (!isPaginating) {
                isPaginating = true
                feedViewModel.feedLikeResult.observe(
                    requireActivity(),
                    FeedItemObserver(this, feedsItem, 0)
                )
            }
        }
    }

    /**
     * Opens the likes sheet for this post on the host's fragment manager. A host that is neither
     * MainActivity nor ViewAllNavigationActivity gets no sheet.
     */
    fun showFeedDialog(feedsItem: FeedsItem) {
        val bottomSheetFragment = LikesBottomSheet.newInstance(feedsItem.id, false, navigateCallResponse)
        if (activityContext is MainActivity) {
            bottomSheetFragment.show(
                (activityContext as MainActivity).supportFragmentManager,
                LikesBottomSheet.TAG
            )
        } else if (activityContext is ViewAllNavigationActivity) {
            bottomSheetFragment.show(
                (activityContext as ViewAllNavigationActivity).supportFragmentManager,
                LikesBottomSheet.TAG
            )
        }
    }

    /**
     * Shows the Delete or Report popup next to a post's anchor view. Its tap goes to an
     * ActionClickListener that receives the popup, the label, this fragment, the post and its
     * position.
     */
    fun showDeletePopup(anchorView: View, position: Int, feedsItem: FeedsItem) {
        @SuppressLint("InflateParams")
        val confirmDialog = PopupWindow(contextWrapper)

        val layoutInflater = LayoutInflater.from(contextWrapper)
        val popupView: View = layoutInflater.inflate(R.layout.comment_delete_popup_layout, null)

        confirmDialog.isFocusable = true
        PopupWindowStyler.applyStyle(
            0, confirmDialog, true, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        confirmDialog.contentView = popupView

        confirmDialog.elevation = 20F

        // y is the anchor's top edge in window coordinates.
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)
        val y = location[1]

        // get device size
        val metrics = requireActivity().resources.displayMetrics
        val isTablet = requireActivity().resources.getBoolean(R.bool.isTablet)
        // The threshold is the screen height times 2.2 (2.4 on tablets), divided by 3. Example: a
        // phone 2000 px tall gives 4400 / 3 = 1466 px.
        val heightpixels = if (isTablet) metrics.heightPixels * 2.4 else metrics.heightPixels * 2.2
        val screenHightpixles = (heightpixels / 3).toInt()

        val top = anchorView.height - 20

        if (!confirmDialog.isShowing) {
            // When the anchor's bottom lies past the threshold, the popup is moved up: -150 px on
            // phones, -115 px on tablets. Otherwise it drops by (height - 20) / 2 - 25. Example:
            // on the phone above, an anchor 100 px tall at 1500 px gives 1600 > 1466, so -150; at
            // 400 px it gives 80 / 2 - 25 = 15 px.
            if (anchorView.height + y > screenHightpixles) {
                if (isTablet) {
                    confirmDialog.showAsDropDown(anchorView, 0, -115)
                } else {
                    confirmDialog.showAsDropDown(anchorView, 0, -150)
                }
            } else {
                confirmDialog.showAsDropDown(anchorView, 0, (top / 2) - 25)
            }
        }

        // The popup's window views exist only once it is shown, so this lookup must follow
        // showAsDropDown. Above API 22 the code takes the content's grandparent; at or below API
        // 22 it takes the parent.
        val container =
            (if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                PopupGrandparentFinder.getGrandparentOrThrow(confirmDialog, "null cannot be cast to non-null type android.view.View")
            } else {
                PopupParentFinder.getParentOrThrow(confirmDialog, "null cannot be cast to non-null type android.view.View")
            }) as View

        val wm = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The cast to WindowManager.LayoutParams holds for a window's top view. The dim flag is
        // added with an amount of 0, and the changed parameters go with the WindowManager to
        // relayoutAndFindView, which returns the label view.
        val p = container.layoutParams as WindowManager.LayoutParams
        p.flags = p.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        p.dimAmount = 0.0f
        val textView = PopupViewLocator.relayoutAndFindView(wm, container, p, confirmDialog, R.id.tvDelete) as TextView
        val imageView: ImageView = confirmDialog.contentView.findViewById(R.id.ivDelete)
        val clParent = confirmDialog.contentView.findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)
        textView.movementMethod = ScrollingMovementMethod()

        // An own post (login id equals the author's id, ignoring case) gets Delete with the delete
        // icon, and any other post gets Report. With no loginResponse, the label and icon stay as
        // the layout sets them.
        if (loginResponse != null) {
            if (loginResponse?.id.equals(feedsItem.userId?.id, true)) {
                textView.text = getString(R.string.DELETE)
                imageView.setImageResource(R.drawable.ic_delete)
            } else {
                textView.text = getString(R.string.REPORT)
                imageView.setImageResource(R.drawable.ic_report)
            }
        }
        clParent.setOnClickListener(
            ActionClickListener(
                confirmDialog,
                textView,
                this,
                feedsItem,
                position
            )
        )
    }

    /**
     * Called with the loaded tag list. It replaces the tag strip's contents and selectedTags,
     * restarts paging at page 1 with an empty list, and fetches with those tags. Example: tags
     * whose featureValue are ALL and Talks give selectedTags [ALL, Talks], and fetchFeeds then
     * sends no feature filter because the first is ALL. The bottom placeholder is shown when any
     * tag came back and hidden for an empty list.
     */
    override fun onTagsLoaded(tagList: ArrayList<Tags>) {
        // Cleared first, so tags from an earlier load are not kept alongside the new ones.
        selectedTags.clear()
        if (true) {
            fragmentLayoutBinding.recyclerView.visibility = View.GONE

        }
        feedAdapter?.let { fAdapter ->
            fAdapter.tags.clear()
            fAdapter.tags.addAll(tagList)
            fAdapter.notifyDataSetChanged()
        }
        for (data in tagList) {
            selectedTags.add(data.featureValue)
        }

        // Paging state is reset before the fetch, so the request asks for page 1.
        currentPage = 1
        feedsAdapter = null
        feedItems?.clear()
        fetchFeeds(searchText, selectedTags, false)
        if (tagList.size > 0) {
            fragmentLayoutBinding.placeholderBottom.container.visibility = View.VISIBLE
            fragmentLayoutBinding.placeholderBottom.captionText.text = "1"
        } else {
            fragmentLayoutBinding.placeholderBottom.container.visibility = View.GONE
        }
    }

    /**
     * Resets only when the flag is true: page 1, no adapter, an empty list and no sorting. It then
     * fetches with an empty tag list, so no feature filter is sent. searchText is kept, and
     * selectedTags is left as it is but not sent.
     */
    override fun onRefresh(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 1
            feedsAdapter = null
            feedItems?.clear()
            sortingValue = ""
            fetchFeeds(searchText, ArrayList(), false)
        }
    }

    /**
     * Applies feed changes broadcast under feedActionName to the EventFeedFragment found in the
     * host activity. fragmentPosition is the host's fragment count when onViewCreated registered
     * the receiver, and lookups use index fragmentPosition - 1. Example: 3 fragments at
     * registration means fragments[2] is read on each broadcast. If that slot holds another kind
     * of fragment, the as? casts turn the broadcast into a no-op.
     */
    class FeedBroadcastReceiver(
        val activity: Activity,
        val fragmentPosition: Int,
    ) : BroadcastReceiver() {

        private fun getFragmentFromManager(activity: Activity?): Fragment? {
            return when (activity) {
                is MainActivity -> {
                    activity.supportFragmentManager.fragments[fragmentPosition - 1]
                }

                is ViewAllNavigationActivity -> {
                    activity.supportFragmentManager.fragments[fragmentPosition - 1]
                }

                else -> null
            }
        }

        /**
         * Replaces the item at position and rebinds it; with notifyRange it also rebinds from
         * position for items.size rows. A negative position, a missing adapter or an empty list
         * leaves everything as it was.
         */
        private fun updateFeedItem(
            fragment: Fragment?,
            feedsItem: FeedsItem,
            position: Int,
            notifyRange: Boolean
        ) {
            (fragment as? EventFeedFragment)?.let { eventFeedFragment ->
                if (position > -1) {
                    eventFeedFragment.feedsAdapter?.let { adapter ->
                        if (!adapter.items.isNullOrEmpty()) {
                            adapter.items?.set(position, feedsItem)
                            adapter.notifyItemChanged(position)
                            if (notifyRange) {
                                adapter.notifyItemRangeChanged(
                                    position,
                                    adapter.items?.size ?: 0
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Branches on which extra the intent carries, tested in this order: DeleteFeedPosition,
         * ModeratorDataFeed, LikeFeedPosition, FeedCommentData. Only the first key present is
         * handled, and an intent with none of them is ignored.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.extras?.containsKey("DeleteFeedPosition") == true) {
                // The position defaults to 0 when the extra holds no int. The row goes through
                // removeFeedAt, and any FeedMessage is then shown via AppUtils.handleApiError.
                val position = intent.getIntExtra("DeleteFeedPosition", 0)
                (getFragmentFromManager(activity) as? EventFeedFragment)?.removeFeedAt(position)
                if (intent.extras?.containsKey("FeedMessage") == true) {
                    AppUtils.handleApiError(
                        activity,
                        null,
                        intent.extras?.getString("FeedMessage")
                            .toString()
                    )
                }
            } else if (intent != null && intent.extras?.containsKey("ModeratorDataFeed") == true) {
                // true means there is only a ModeratorMessage to show; false means the intent
                // carries a new post in CreateFeedData.
                if (intent.extras?.getBoolean("ModeratorDataFeed") == true) {
                    intent.extras?.getString("ModeratorMessage")?.let { message ->
                        AppUtils.handleApiError(activity, null, message)
                    }
                } else {
                    // With an adapter, the new post goes in at index 1, which ArrayList.add
                    // accepts only when the list already holds at least one item, and the whole
                    // list is rebound. Without an adapter, the empty-state views are hidden, and a
                    // new FeedAdapter is made with the post at index 0 and set on shimmerList.
                    val feedsItem = intent.extras?.getSerializable("CreateFeedData")
                    (getFragmentFromManager(activity) as? EventFeedFragment)?.let { eventFeedFragment ->
                        eventFeedFragment.feedsAdapter?.let { adapter ->
                            adapter.items?.add(1, feedsItem as FeedsItem)
                            adapter.notifyDataSetChanged()
                        } ?: run {
                            eventFeedFragment.fragmentLayoutBinding.headerLayout.visibility = View.GONE
                            eventFeedFragment.fragmentLayoutBinding.emptyScroll.visibility = View.GONE
                            eventFeedFragment.fragmentLayoutBinding.shimmerList.visibility = View.VISIBLE
                            eventFeedFragment.feedsAdapter = eventFeedFragment.activity?.let {
                                FeedAdapter(
                                    eventFeedFragment,
                                    it,
                                    activity,
                                    eventFeedFragment.navigateCallResponse,
                                    eventFeedFragment
                                )
                            }
                            eventFeedFragment.feedsAdapter?.items?.add(0, feedsItem as FeedsItem)
                            eventFeedFragment.fragmentLayoutBinding.shimmerList.adapter =
                                eventFeedFragment.feedsAdapter
                        }
                    }
                    if (intent.extras?.containsKey("FeedMessage") == true) {
                        AppUtils.handleApiError(
                            activity,
                            null,
                            intent.extras?.getString("FeedMessage")
                                .toString()
                        )
                    }
                }
            } else if (intent != null && intent.extras?.containsKey("LikeFeedPosition") == true) {
                // This extra holds the whole updated FeedsItem, and its own position field picks
                // the row; null maps to -1, so updateFeedItem skips it. For MainActivity, the
                // index is first checked against the fragment list size.
                val feedsItem = intent.extras?.getSerializable("LikeFeedPosition") as FeedsItem
                val fragment = if (activity is MainActivity) {
                    if (fragmentPosition - 1 < activity.supportFragmentManager.fragments.size) {
                        getFragmentFromManager(activity)
                    } else {
                        null
                    }
                } else {
                    getFragmentFromManager(activity)
                }
                updateFeedItem(fragment, feedsItem, feedsItem.position ?: -1, false)
            } else if (intent != null && intent.extras?.containsKey("FeedCommentData") == true) {
                // Comment updates take the same path but also rebind the rows after the changed
                // one.
                val feedsItem = intent.extras?.getSerializable("FeedCommentData") as FeedsItem
                val fragment = getFragmentFromManager(activity)
                updateFeedItem(fragment, feedsItem, feedsItem.position ?: -1, true)
            }
        }
    }

    /**
     * Sets up everything tied to the view, in an order later steps rely on. The receiver needs the
     * current fragment count, the banner needs the Timer from onCreateView, and loginResponse is
     * parsed before the first fetch starts.
     */
    @SuppressLint("InflateParams")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because registration outlives the view: onDestroy, not onDestroyView,
        // unregisters, and EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        layoutManager = LinearLayoutManager(activity)
        // The host's fragment count at this moment becomes the receiver's fragmentPosition; with 2
        // fragments, the receiver later reads fragments[1]. Any other host gives 0.
        val fragmentSize = when (activityContext) {
            is MainActivity -> (activityContext as MainActivity).supportFragmentManager.fragments.size
            is ViewAllNavigationActivity -> (activityContext as ViewAllNavigationActivity).supportFragmentManager.fragments.size
            else -> 0
        }
        val receiver = FeedBroadcastReceiver(
            requireActivity(),
            fragmentSize
        )
        feedBroadcastReceiver = receiver
        activity?.let { hostActivity ->
            ContextCompat.registerReceiver(
                hostActivity,
                receiver,
                IntentFilter(feedActionName),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        // The banner runs on refreshTimer, which onDestroyView cancels; a cancelled Timer takes no new
        // tasks and a new one is made only in onCreateView.
        SponsorBannerController().showSponsorBanner(
            requireActivity(),
            stateViewModel,
            requireActivity(),
            requireContext(),
            "EVENT_FEED",
            fragmentLayoutBinding.scrollContent.viewPager,
            refreshTimer
        )

        // The header title comes from the host's tab label for EVENT_FEED when the host is an
        // EventBaseActivity; otherwise the layout's text stays.
        if (requireActivity() is EventBaseActivity<*>) {
            fragmentLayoutBinding.placeholderTop.txtTitle.text =
                (requireActivity() as EventBaseActivity<*>).getTabLabel("EVENT_FEED")
        }


        // fetchTagSettings starts the request, and navigateResponse delivers the reply. The second
        // argument of the shared observer classes differs by source: FeedResponseObserver gets 0
        // for feedsList, 1 for feedResult and 2 for navigateResponse; EntityResponseObserver gets
        // 0 for entityHover and 1 for error.
        navigationViewModel.fetchTagSettings()
        navigationViewModel.navigateResponse.observe(
            requireActivity(),
            FeedResponseObserver(
                this,
                2
            )
        )
        fragmentLayoutBinding.placeholderBottom.searchView.setOnClickListener { }
        // Click on the filter button
        fragmentLayoutBinding.placeholderBottom.leftButton.setOnClickListener(FeedClickListener(this, 0))

        // Tint the search view background with the event's primary color
        val searchView: View? = fragmentLayoutBinding.placeholderBottom.searchView
        val primaryColor = HDSThemeColorHelper.getThemeColor(
            requireActivity(),
            requireActivity().getString(R.string.PRIMARY_COLOR)
        )
        // Only shape, gradient and color backgrounds are recoloured; any other drawable, or a
        // missing search view, keeps its color.
        when (val background = searchView?.background) {
            is ShapeDrawable -> background.paint.color = primaryColor
            is GradientDrawable -> background.setColor(primaryColor)
            is ColorDrawable -> background.color = primaryColor
        }

        feedAdapter = FeedFilterAdapter(
            requireActivity(),
            ArrayList(),
            true,
            this@EventFeedFragment,
            false, false, false,
            ""
        )
        // Tags scroll horizontally in recyclerView, while the feed rows use the vertical
        // layoutManager on shimmerList.
        val horizontalLayoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        fragmentLayoutBinding.recyclerView.layoutManager = horizontalLayoutManager
        fragmentLayoutBinding.recyclerView.adapter = feedAdapter

        feedViewModel2.entityHover.observe(
            requireActivity(),
            EntityResponseObserver(
                this,
                0
            )
        )

        if (isAdded) {
            feedViewModel.feedResult.observe(
                requireActivity(),
                FeedResponseObserver(
                    this,
                    1
                )
            )
        }

        feedViewModel.error.observe(
            requireActivity(),
            EntityResponseObserver(
                this,
                1
            )
        )

        fragmentLayoutBinding.shimmerList.layoutManager = layoutManager
        val dividerItemDecoration =
            DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.recyclerview_item_drawable_space
            )!!
        )
        fragmentLayoutBinding.shimmerList.addItemDecoration(dividerItemDecoration) // Add the decoration
        fragmentLayoutBinding.shimmerList.setDemoLayoutReference(R.layout.shimar_feed)
        fragmentLayoutBinding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.appColor
            )
        )

        // Swipe-to-refresh goes to SwipeRefreshHandler and scroll changes go to ActionDispatcher2,
        // both given this fragment.
        fragmentLayoutBinding.swipeRefresh.setOnRefreshListener(SwipeRefreshHandler(this))
        fragmentLayoutBinding.scrollView.setOnScrollChangeListener(ActionDispatcher2(this))
        val preferenceStore = PreferenceStore.getInstance(requireActivity())
        val data = preferenceStore?.getString("LoggedInUserData", "")
        loginResponse = Gson().fromJson(data, LoginResponse::class.java)
        // Typing in the search box goes through SearchDebounceWatcher, which receives this
        // fragment.
        fragmentLayoutBinding.placeholderBottom.searchView.getSearchViewEditText()?.addTextChangedListener(
            SearchDebounceWatcher(this)
        )
        // Connectivity is checked once per view. Online, the page result comes back through
        // feedResult, observed above. Offline, the stored feeds go through FeedActionConsumer into
        // the view model, and feedsList is observed only in this branch.
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            fetchFeeds(searchText, selectedTags, false)
        } else {
            // Offline: show the feeds saved on the device
            val viewModel = feedViewModel
            DisposableUtils.addTo(
                viewModel.feedRepository.repository.getFeeds().toObservable()
                    .map<FeedRepository.FeedsState> { FeedRepository.FeedsState.Success(it) }
                    .onErrorReturn { FeedRepository.FeedsState.Failure(it) }
                    .startWith(FeedRepository.FeedsState.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FeedActionConsumer(viewModel, 0)),
                viewModel.compositeDisposable
            )
            feedViewModel.feedsList.observe(
                requireActivity(),
                FeedResponseObserver(
                    this,
                    0
                )
            )
        }
        fragmentLayoutBinding.container.setOnClickListener(FeedClickListener(this, 1))

        // FeedScrollListener turns scroll state changes into ScrollStateEvent posts.
        MathUtils.setScrollListener(fragmentLayoutBinding.scrollView, FeedScrollListener())
    }

    /**
     * Posts a ScrollStateEvent on the default EventBus each time scrolling starts or stops:
     * visible is false while scrolling and true once idle. It holds no reference to the fragment.
     */
    class FeedScrollListener : ScrollStateListener {
        override fun onScrollStateChanged(isScrolling: Boolean) {
            if (isScrolling) {
                println("Scroll state scrolling")
                val scrollStateEvent = ScrollStateEvent()
                scrollStateEvent.visible = false
                EventBus.getDefault().post(scrollStateEvent)
            } else {
                println("Scroll state idel")
                val scrollStateEvent = ScrollStateEvent()
                scrollStateEvent.visible = true
                EventBus.getDefault().post(scrollStateEvent)
            }
        }
    }

    /**
     * When the container is visible, reloads the signed-in user's avatar from the stored thumbnail
     * URL, with an initials avatar built from the stored first name as fallback. Both values are
     * read from PreferenceStore on every resume, so changes made elsewhere appear on return;
     * missing values become empty strings.
     */
    override fun onResume() {
        if (fragmentLayoutBinding.container.visibility == View.VISIBLE) {
            val imageContext = requireContext()
            val imagePreferenceStore = PreferenceStore.getInstance(imageContext)
            val imageUrl = imagePreferenceStore?.getString(
                "LoggedInUserProfileThumb",
                ""
            ) ?: ""
            val nameContext = requireContext()
            val namePreferenceStore = PreferenceStore.getInstance(nameContext)
            val name = namePreferenceStore?.getString(
                "LoggedInUserFirstName",
                ""
            ) ?: ""
            GlideHelper.loadProfileImage(
                fragmentLayoutBinding.bottomLoader.avatar,
                requireContext(), imageUrl, AppUtils.getInitialAvatarUrl(name)
            )
        }
        super.onResume()
    }

    companion object {
        const val ZERO_VALUE = 0

        /** Read by the feed's Java listeners and observers when they start handling an event. */
        @JvmField val classInit = ZERO_VALUE
    }

    override fun onPause() {
        super.onPause()
    }
}
