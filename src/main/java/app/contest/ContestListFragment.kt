/*
 * Shows one contest's entries, quiz questions or responses, and keeps that list in step with
 * likes, deletions and new posts made elsewhere. onCreateView reads the contest and its status
 * from the arguments and sets the empty-state text. onViewCreated wires the lists, click handlers
 * and broadcast receiver, then starts the contest-detail load. loadContests picks a request by
 * contest type and feeds the replies into updateFeedList or updateResponseList through observers
 * registered once per view. toggleLike posts a ContestLikeEvent before the like request goes out,
 * and ResponseBroadcastReceiver edits the adapters of the top fragment directly, so both paths
 * depend on the adapter fields being set.
 */
package app.contest

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.config.AppConfig
import app.feed.data.ContestRepository
import com.torritra.amcoe2023.R
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.enumeration.ContestStatus
import com.torritra.enumeration.ContestType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.Comment
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.login.ProfilePictures
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.contest.UserData
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.contest.ContestViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import app.network.NetworkUtils
import app.databinding.ContestBinding
import app.click.ContestFeedAdapter
import app.click.QuizAdapter
import app.click.ResponseAdapter
import app.click.QuizWinnerAdapter
import app.event.ContestLikeEvent
import app.event.ResponseLikeEvent
import app.util.AppUtils
import app.util.PreferenceStore
import app.rx.DisposableUtils
import java.io.File
import app.viewmodel.QuizListCallback
import app.viewmodel.ResponseListCallback
import app.analytics.AnalyticsTracker
import app.base.SwipeRefreshHandler
import app.ui.LikesBottomSheet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.feed2.ParentClickRelay
import app.feed2.PopupWindowStyler
import app.belvavia.ClickHandler
import app.login.NoOpResponseObserver
import app.onboarding3.ActionClickListener
import app.session3.ResponseObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ContestListFragment: HiltFeedBase() {

    /**
     * Null until onCreateView inflates the layout; every view access below goes through this field
     * with safe calls.
     */
    var binding: ContestBinding? = null
    private var context: Context? = null
    var hostActivity: Activity? = null
    /**
     * Set from the "ContestDataItem" argument in onCreateView; onResume and toggleLike read its
     * name with !!, so it must be present before the fragment resumes.
     */
    var contestItem: ContestListItem? = null
    @JvmField
    var contestDetail: ContestDetailResponse? = null
    var responseList: ArrayList<ResponseContestItem>? = null
    var feedList: ArrayList<ResponseContestItem>? = null
    var quizItems: ArrayList<QuizContestItem>? = null
    var quizAnswers: ArrayList<QuizContestItem>? = null
    @JvmField
    var responseAdapter: ResponseAdapter? = null
    var feedAdapter: ContestFeedAdapter? = null
    var quizAdapter: QuizAdapter? = null
    var optionsAdapter: QuizWinnerAdapter? = null
    var layoutManager: LinearLayoutManager? = null
    var isRefreshedFlag: Boolean = false
    var offset: Int = 0
    var totalCount: Int = 0
    var visibleCount: Int = 0
    var seeAllEntries:Boolean = false
    var pendingCount: Int = 0
    var feedLoaded: Boolean = false
    /**
     * Contest status from the "SelectedContestType" argument, compared case-insensitively against
     * ContestStatus names; it stays empty when the argument is absent, and then no ENDED or
     * UPCOMING branch applies.
     */
    var contestStatus:String = ""
    var isFirstLoad: Boolean = true
    /**
     * Handed to every LikesBottomSheet opened by showResponseDialog.
     */
    var navigationResponse: NavigateCallResponse? = null
    /**
     * Registered in onViewCreated and unregistered in onDestroyView, so one receiver exists per
     * view.
     */
    var feedReceiver: ResponseBroadcastReceiver? =null
    var pendingItem: ResponseContestItem? =null
    var previousCount: Int = 0
    /**
     * Sent as the page number in every loadContests request.
     */
    var count: Int = 0
    var page: Int = 0
    /**
     * The only action the receiver's filter matches; broadcasts must carry this action to reach
     * ResponseBroadcastReceiver.
     */
    val broadcastAction: String = "com.example.ACTION_SOMETHING"
    // ViewModels
    val contestViewModel: ContestViewModel by viewModels()
    val optionsViewModel: ContestOptionsViewModel by viewModels()
    val feedViewModel: FeedViewModel by viewModels()
    val navigationViewModel: NavigationCallViewModel by viewModels()
    /**
     * Guards the ENTRY observers in loadContests so repeated loads do not stack another pair of
     * observers on the same view lifecycle.
     */
    var isRefreshed: Boolean = false
    /**
     * Guards the quiz-contest observer in loadContests in the same way.
     */
    var isLoading: Boolean = false
    /**
     * Guards the response-contest observer in loadContests.
     */
    var responseObserved: Boolean = false
    var entryObserved: Boolean = false
    /**
     * Guards the contest-detail and error observers in loadQuizQuestions.
     */
    var loadObserved: Boolean = false
    var quizObserved: Boolean = false
    /**
     * Guards the like-reply observer in toggleLike, so a second like reuses the first observer.
     */
    var likeObserved: Boolean = false

    companion object {
        /**
         * Insertion index for new feed items and responses, which puts them at the top of the
         * list.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Read by NoOpResponseObserver for the like replies of this list.
         */
        const val defaultValue = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent and is not attached; the fragment manager adds
        // the returned root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(contextWrapper), R.layout.fragment_category_contests_list, null, false)
        navigationViewModel.fetchTagSettings()
        // The ContestResponseObserver instances take distinct codes (1, 3, 5, 0) across this
        // class.
        navigationViewModel.navigateResponse.observe(viewLifecycleOwner, ContestResponseObserver(this, 1))
        val bundle = arguments
        bundle?.let {
            // The cast is to a non-null type, so arguments without "ContestDataItem" make this
            // line throw.
            contestItem = it.getSerializable("ContestDataItem") as ContestListItem
            if (it.containsKey("SelectedContestType")){
                contestStatus = it.getString("SelectedContestType").toString()
            }
            if (it.containsKey("SeeAllEntries")){
                seeAllEntries = it.getBoolean("SeeAllEntries")
            }
            // For an ended contest both action buttons are hidden, and the empty state names
            // entries for ENTRY contests and responses for any other type.
            if (contestStatus.equals(ContestStatus.ENDED.toString(),true)){
                binding?.layoutEmptyState?.btnEmptyState?.visibility = View.GONE
                binding?.btnPlayNow?.visibility = View.GONE
                binding?.layoutEmptyState?.tvEmptyState?.text = if (contestItem!!.contestType.equals(ContestType.ENTRY.toString(),true)){
                    getString(R.string.CONTEST_ENDED_NO_ENTRIES_FOR_THIS_CONTEST)
                }else{
                    getString(R.string.CONTEST_ENDED_NO_RESPONSE_FOR_THIS_CONTEST)
                }
            }else if (contestStatus.equals(ContestStatus.UPCOMING.toString(),true)){
                binding?.btnPlayNow?.visibility = View.GONE
                binding?.layoutEmptyState?.btnEmptyState?.visibility = View.GONE
                binding?.layoutEmptyState?.tvEmptyState?.text = if (contestItem!!.contestType.equals(ContestType.ENTRY.toString(),true)){
                    getString(R.string.ENTRY_CONTEST_NOT_STARTED_YET)
                }else{
                    getString(R.string.RESPONSE_CONTEST_NOT_STARTED_YET)
                }
            }
        }
        // Captured here because onViewCreated, updateResponseList and the receiver use
        // hostActivity and context with !!.
        hostActivity = requireActivity()
        context = requireContext()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registration happens in onResume, so this check avoids unregistering a subscriber that
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Stops the quiz and contest-detail subscriptions added by loadContests and
        // loadQuizQuestions, so their results no longer reach the view after it is gone.
        contestViewModel.disposables.clear()
        // Pairs with the registration in onViewCreated.
        feedReceiver?.let { activity?.unregisterReceiver(it) }
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume but only unregistered with the view, so the isRegistered check
        // keeps it from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        setTitleDelayed(contestItem?.contestName!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // hostActivity is the activity set in onCreateView; the receiver casts it to
        // ContestNavigationActivity.
        feedReceiver = ResponseBroadcastReceiver(hostActivity!!)
        activity?.let {
            // Not exported, so only broadcasts from inside the app reach the receiver.
            ContextCompat.registerReceiver(it, feedReceiver, IntentFilter(broadcastAction), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.rvResponsesQuestionnaireList?.layoutManager = layoutManager
        binding?.rvResponsesQuestionnaireList?.setDemoLayoutReference(R.layout.shimar_feed)
        binding?.rvResponsesQuestionnaireList?.let { recyclerView ->
            val itemDecoration = DividerItemDecoration(context!!, DividerItemDecoration.VERTICAL)
            // The drawable is used as the divider, so the gap between rows comes from its size.
            itemDecoration.setDrawable(ContextCompat.getDrawable(context!!, R.drawable.recyclerview_item_drawable_space)!!)
            recyclerView.addItemDecoration(itemDecoration)
        }
        (binding?.rvResponsesQuestionnaireList?.itemAnimator!! as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding?.rvResponsesQuestionnaireList?.itemAnimator?.changeDuration = 0
        // The quiz questions scroll horizontally, separate from the vertical response list.
        val quizLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.rvQuizQuestionnaire?.layoutManager = quizLayoutManager

        binding?.swipeRefreshLayout?.setColorSchemeColors(HDSThemeColorHelper.getThemeColor(requireContext(), getString(R.string.ACCENT_COLOR)))
        // The ContestClickListener instances get codes 0 to 3, one for each button.
        binding?.ivBackContestDetail?.setOnClickListener(ContestClickListener(this, 0))

        binding?.swipeRefreshLayout?.setOnRefreshListener(SwipeRefreshHandler(this))

        binding?.btnPlayNow?.setOnClickListener(ContestClickListener(this, 1))
        binding?.btnCreateNewPost?.setOnClickListener(ClickHandler(this))

        binding?.layoutEmptyState?.btnEmptyState?.setOnClickListener(ContestClickListener(this, 2))
        binding?.primaryButton?.setOnClickListener(ContestClickListener(this, 3))
        // Starts the contest-detail load as soon as the views are wired.
        loadQuizQuestions()

        // Clearing first keeps exactly one ContestScrollListener on the list, even if the view is
        // set up again.
        binding?.rvResponsesQuestionnaireList?.clearOnScrollListeners()
        binding?.rvResponsesQuestionnaireList?.addOnScrollListener(ContestScrollListener(this))
    }

    /**
     * Loads the list that matches the contest type: ENTRY, QUIZ and RESPONSE each use their own
     * request and observer, and any other type only refreshes the avatar and button. The page sent
     * is count and the page size is fixed at 10.
     */
    fun loadContests(item: ContestListItem) {
        val currentContext = requireContext()
        // Creates the shared preference store on first use and binds it to a file named from a
        // fixed prefix, the app name and Store.preferenceSuffix; toggleLike repeats this set-up.
        if (PreferenceStore.instance == null) {
            PreferenceStore.instance = PreferenceStore()
            val store = PreferenceStore.instance
            if (store != null) {
                store.preferences = currentContext.getSharedPreferences(
                    "TORRITRA_APP_" + currentContext.getString(io.agora.rtc.R.string.app_name) + "_" + Store.preferenceSuffix,
                    Context.MODE_PRIVATE
                )
            }
        }
        val preferenceStore = PreferenceStore.instance
        // Missing name or thumb falls back to an empty string, so the avatar falls back to the
        // initials image built from the first name.
        val firstName = preferenceStore?.getString("LoggedInUserFirstName", "") ?: ""
        val thumb = preferenceStore?.getString("LoggedInUserProfileThumb", "") ?: ""
        val initials = AppUtils.getInitialAvatarUrl(firstName)
        GlideHelper.loadProfileImage(binding?.layoutUserAvatar?.ivUserAvatar!!, binding?.layoutUserAvatar?.ivUserAvatar!!.context, thumb, initials)
        binding?.layoutUserAvatar?.ivUserAvatar!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Re-evaluated on each load because contestDetail may have changed since the last call.
        updateEntryButtonVisibility()

        when {
            item.contestType.equals(ContestType.ENTRY.toString(), true) -> {
                val contestRequest = ContestRequest().apply {
                    contestId = contestItem?.id
                    page = count
                    limit = 10
                    // Entry contests request every entry ("ALL") for the current page.
                    type = "ALL"
                }
                val payload = Payload(contestRequest)
                contestViewModel.loadContestDetail(Request(payload))
                if (!isRefreshed) {
                    isRefreshed = true
                    // The replies arrive through entryContestResponse; ContestObserver with code 2
                    // handles them.
                    contestViewModel.entryContestResponse.observe(viewLifecycleOwner, ContestObserver(this, 2))
                    contestViewModel.errorResponse.observe(viewLifecycleOwner, ResponseObserver.errorLogger)
                }
            }
            item.contestType.equals(ContestType.QUIZ.toString(), true) -> {
                // Quiz contests never show the play button here, whatever
                // updateEntryButtonVisibility decided above.
                binding?.btnPlayNow?.visibility = View.GONE
                val contestRequest = ContestRequest().apply {
                    contestId = contestItem?.id
                    // The status is sent upper-cased, e.g. "ongoing" becomes "ONGOING".
                    status = contestStatus.uppercase()
                    limit = 10
                    page = count
                }
                val payload = Payload(contestRequest)
                val request = Request(payload)
                val model = contestViewModel
                // Fetched on the io scheduler and delivered on the main thread to
                // QuizListCallback; the disposable joins model.disposables so onDestroyView can
                // clear it.
                DisposableUtils.addTo(
                    model.contestUseCase.fetchQuizContest(request, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(QuizListCallback(model, 1)),
                    model.disposables
                )
                if (!isLoading) {
                    isLoading = true
                    contestViewModel.quizContestResponse.observe(viewLifecycleOwner, ContestResponseObserver(this, 3))
                }
            }
            item.contestType.equals(ContestType.RESPONSE.toString(), true) -> {
                val contestRequest = ContestRequest().apply {
                    contestId = contestItem?.id
                    // The feed id comes from the loaded contest detail, so it is null when this
                    // runs before the detail arrives.
                    feedId = contestDetail?.feedId
                    limit = 10
                    page = count
                }
                val payload = Payload(contestRequest)
                contestViewModel.fetchContestResponses(Request(payload))
                if (!responseObserved) {
                    responseObserved = true
                    contestViewModel.responseContestResponse.observe(viewLifecycleOwner, ContestResponseObserver(this, 5))
                }
            }
        }
    }

    /**
     * Sends one "contest action" event to the AMPLITUDE mode with an empty bundle. The contest
     * type property is "entry" on every call; toggleLike is the caller shown here.
     */
    fun trackContestAction(action: String?, contestId: String?, contestName: String?) {
        val bundle = Bundle()
        val eventProperties = JSONObject().apply {
            put("action", action)
            put("contest id", contestId)
            put("contest name", contestName)
            put("contest type", "entry")
        }
        AnalyticsTracker(16).track(
            requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "contest action",
            ContestListFragment::class.java.simpleName,
            bundle,
            eventProperties
        )
    }

    /**
     * The first call creates the adapter, attaches it and hands it the list it was given; later
     * calls replace feedList's contents and pass it to the adapter again, followed by a full
     * refresh.
     */
    fun updateFeedList(feedItems: ArrayList<ResponseContestItem>) {
        if (feedAdapter == null) {
            feedList = ArrayList()
            feedList = feedItems
            feedAdapter = ContestFeedAdapter(requireActivity(), requireContext(), this, null, ContestListFragment::class.java.simpleName)
            binding?.rvResponsesQuestionnaireList?.adapter = feedAdapter
            feedAdapter?.addFeedItems(feedList!!)
        } else {
            feedList?.clear()
            feedList?.addAll(feedItems)
            feedAdapter?.addFeedItems(feedList!!)
            feedAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Same pattern as updateFeedList for responses, except the items are added straight into the
     * adapter's responseItems list.
     */
    fun updateResponseList(responseItems: ArrayList<ResponseContestItem>){
        if (responseAdapter == null){
            responseList = ArrayList()
            responseList = responseItems
            responseAdapter = ResponseAdapter(hostActivity!!, this)
            binding?.rvResponsesQuestionnaireList?.adapter = responseAdapter
            responseAdapter?.responseItems?.addAll(responseList!!)
        }else{
            responseList?.clear()
            responseList?.addAll(responseItems)
            responseAdapter?.responseItems?.addAll(responseList!!)
            responseAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Rules for the play button: a multiple-entry contest shows it only while ONGOING; a contest
     * the user has not entered (myEntries 0) shows it only while ONGOING; with no detail, or with
     * an entry already made in a single-entry contest, it is hidden. Example: isMultipleEntries 0
     * and myEntries 1 gives GONE. The final check hides it for ENDED in every case.
     */
    fun updateEntryButtonVisibility() {
        if (contestDetail != null && contestDetail!!.isMultipleEntries == 1) {
            binding?.btnPlayNow?.visibility = if (contestStatus.equals(ContestStatus.ONGOING.toString(), true)) View.VISIBLE else View.GONE
        } else if (contestDetail != null && contestDetail!!.myEntries == 0) {
            binding?.btnPlayNow?.visibility = if (contestStatus.equals(ContestStatus.ONGOING.toString(), true)) View.VISIBLE else View.GONE
        } else {
            binding?.btnPlayNow?.visibility = View.GONE
        }
        if (contestStatus.equals(ContestStatus.ENDED.toString(), true)) {
            binding?.btnPlayNow?.visibility = View.GONE
        }
    }

    /**
     * An empty list returns false. Example: Q1 has a "YES" option and Q2 has none, which gives
     * false; swap them and the result is true. Each question must have non-null options.
     */
    fun hasCheckedOption(list: ArrayList<QuizContestItem>): Boolean {
        var hasCheckedOption = false
        list.forEach { quizItem ->
            val options = quizItem.options!!
            // The result is reset for every question, so only the last one decides it
            hasCheckedOption = false
            options.forEach { option ->
                if (option?.isChecked.equals("YES", true)) {
                    hasCheckedOption = true
                }
            }
        }
        return hasCheckedOption
    }

    /**
     * A count above 1 picks the plural text; 1 and 0 use the singular. Both numbers go through
     * AppUtils.formatIntegerNumber, e.g. (10, 3) fills the plural string with the formatted 10 and
     * 3.
     */
    fun getUnansweredMessage(questions: Int, count: Int): String {
        return if (count > 1) {
            getString(R.string.QUESTIONS_ARE_UNANSWERED, AppUtils.formatIntegerNumber(questions), AppUtils.formatIntegerNumber(count))
        } else {
            getString(R.string.QUESTION_IS_UNANSWERED, AppUtils.formatIntegerNumber(questions), AppUtils.formatIntegerNumber(count))
        }
    }

    /**
     * Despite its name, this requests the contest detail. The stream first emits Loading, then
     * Success with the reply, and a failure becomes Failure instead of an error, so
     * ResponseListCallback always gets a value and the stream never ends with onError.
     */
    fun loadQuizQuestions() {
        val contestRequest = ContestRequest().apply { contestId = contestItem?.id }
        val payload = Payload(contestRequest)
        val request = Request(payload)
        val model = contestViewModel
        val contestRepository = model.contestUseCase
        DisposableUtils.addTo(
            contestRepository.api.getContestDetail(request)
                .toObservable()
                .map<ContestRepository.ContestDetailResult> { ContestRepository.ContestDetailResult.Success(it) }
                .onErrorReturn { ContestRepository.ContestDetailResult.Failure(it) }
                .startWith(ContestRepository.ContestDetailResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResponseListCallback(model, 0)),
            model.disposables
        )
        if (!loadObserved) {
            loadObserved = true
            // The detail reply goes to ContestResponseObserver with code 0 and errors go to
            // ContestObserver with code 0, each registered once per fragment.
            contestViewModel.contestDetailResponse.observe(viewLifecycleOwner, ContestResponseObserver(this, 0))
            contestViewModel.errorResponse.observe(viewLifecycleOwner, ContestObserver(this, 0))
        }
    }

    /**
     * A null feed id is passed as an empty string. The flag is stored in the sheet's arguments
     * under "isFromResponseContest".
     */
    fun showResponseDialog(parentActivity: ContestNavigationActivity, feedId: String?, isFromResponseContest: Boolean) {
        val likesBottomSheetFragment = LikesBottomSheet.newInstance(feedId ?: "", true, navigationResponse)
        val bundle = Bundle().apply {
            putBoolean("isFromResponseContest", isFromResponseContest)
        }
        likesBottomSheetFragment.arguments = bundle
        likesBottomSheetFragment.show(parentActivity.supportFragmentManager, LikesBottomSheet.TAG)
    }

    /**
     * Opens a small delete-or-report menu under the row's view and dims nothing behind it. The
     * label depends on whether the signed-in user wrote the item. A tap on the label or its
     * container goes to ActionClickListener with the popup, item and position.
     */
    fun showDeletePopup(view: View, position: Int, item: ResponseContestItem) {
        val popup = PopupWindow(contextWrapper)
        val layout = LayoutInflater.from(contextWrapper).inflate(R.layout.comment_delete_popup_layout, null)
        popup.isFocusable = true
        PopupWindowStyler.applyStyle(0, popup, true, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        popup.contentView = layout
        popup.elevation = 20.0f

        val locationOnScreen = IntArray(2)
        view.getLocationInWindow(locationOnScreen)
        val y = locationOnScreen[1]
        val displayMetrics = requireActivity().resources.displayMetrics
        val isTablet = requireActivity().resources.getBoolean(R.bool.isTablet)
        // Rows whose bottom falls below this line get the popup above-ish instead. Example: a 2400
        // px phone gives 2400 × 2.2 / 3 = 1760; a 1600 px tablet gives 1600 × 2.4 / 3 = 1280.
        val maxHeight = (displayMetrics.heightPixels * (if (isTablet) 2.4 else 2.2) / 3).toInt()
        val paddingPx = view.height - 20

        if (!popup.isShowing) {
            // The lower rows use a fixed negative offset (-115 on tablets, -150 on phones). Other
            // rows use (height - 20) / 2 - 25, e.g. a 100 px view gives 40 - 25 = 15.
            if (view.height + y > maxHeight) {
                if (isTablet) {
                    popup.showAsDropDown(view, 0, -115)
                } else {
                    popup.showAsDropDown(view, 0, -150)
                }
            } else {
                popup.showAsDropDown(view, 0, (paddingPx / 2) - 25)
            }
        }

        // The view whose layout params are the popup window's params is the content view's
        // grandparent above API 22 (the parent is the background's view) and its parent otherwise.
        // This has to run after showAsDropDown, since the content view has no parent until the
        // popup is showing.
        val container = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) popup.contentView.parent.parent as View else popup.contentView.parent as View
        val windowManager = requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutParams = container.layoutParams as WindowManager.LayoutParams
        // FLAG_DIM_BEHIND with a dim amount of 0 leaves the window behind visible at full
        // brightness.
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.0f
        windowManager.updateViewLayout(container, layoutParams)

        val btnDelete: TextView = popup.contentView.findViewById(R.id.tvDelete)
        val imgDelete: ImageView = popup.contentView.findViewById(R.id.ivDelete)
        val clDeleteCommentParent: ConstraintLayout = popup.contentView.findViewById(R.id.clDeleteCommentParent)
        btnDelete.movementMethod = ScrollingMovementMethod()

        // This assumes the host is a ContestNavigationActivity; with no login response, the
        // layout's default label and icon stay.
        if ((activity as ContestNavigationActivity).loginResponse != null) {
            // The author ids are compared ignoring case; only the author sees DELETE, and everyone
            // else sees REPORT.
            if ((activity as ContestNavigationActivity).loginResponse?.id.equals(item.user?.id, true)) {
                btnDelete.text = getString(R.string.DELETE)
                imgDelete.setImageResource(R.drawable.ic_delete)
            } else {
                btnDelete.text = getString(R.string.REPORT)
                imgDelete.setImageResource(R.drawable.ic_report)
            }
        }
        // Taps on the text are relayed to the parent container, so the whole row shares one
        // handler.
        btnDelete.setOnClickListener(ParentClickRelay(clDeleteCommentParent, 1))

        clDeleteCommentParent.setOnClickListener(ActionClickListener(popup, btnDelete, this, item, position))
    }

    fun hideProgressBar() {
        binding?.simpleProgressBar386?.visibility = View.INVISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestLikeEvent(event: ContestLikeEvent?) {
        // singleOrNull gives null both for no match and for more than one match, and in either
        // case the event is ignored. toggleLike posts this event, and it updates feed items only.
        val feed = feedAdapter?.feedItems?.singleOrNull { it.id == event?.feedId } ?: return
        val position = feedAdapter?.feedItems?.indexOf(feed) ?: -1
        feed.isLiked = event?.isLiked
        feed.likes = event?.likeCount
        if (position != -1) {
            // The item is taken out and put back at the same index, then only that row is rebound.
            feedAdapter?.feedItems?.removeAt(position)
            feedAdapter?.feedItems?.add(position, feed)
            feedAdapter?.notifyItemChanged(position)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseLikeEvent(event: ResponseLikeEvent?) {
        // Same as onContestLikeEvent, but it looks the id up in the response adapter.
        val responseItem = responseAdapter?.responseItems?.singleOrNull { it.id == event?.feedId } ?: return
        val position = responseAdapter?.responseItems?.indexOf(responseItem) ?: -1
        responseItem.isLiked = event?.isLiked
        responseItem.likes = event?.likeCount
        if (position != -1) {
            responseAdapter?.responseItems?.removeAt(position)
            responseAdapter?.responseItems?.add(position, responseItem)
            responseAdapter?.notifyItemChanged(position)
        }
    }

    /**
     * Performs the like request, toggling the item's like state. The ContestLikeEvent is posted
     * before the request goes out, so the list shows the new count without waiting for the server.
     * Offline, only a toast is shown.
     */
    fun toggleLike(item: ResponseContestItem) {
        if (NetworkUtils.isNetworkAvailable(requireContext())) {
            FeedsItem().position = item.position
            val currentContext = requireContext()
            if (PreferenceStore.instance == null) {
                PreferenceStore.instance = PreferenceStore()
                val store = PreferenceStore.instance
                if (store != null) {
                    store.preferences = currentContext.getSharedPreferences(
                        "TORRITRA_APP_" + currentContext.getString(io.agora.rtc.R.string.app_name) + "_" + Store.preferenceSuffix,
                        Context.MODE_PRIVATE
                    )
                }
            }
            // The item's position must be non-null here, since it is read with !!.
            PreferenceStore.instance?.putInt("itemPosition", item.position!!)
            val feedRequest = FeedRequest()
            feedRequest.feedId = item.id
            val likeCount: Int
            // The request asks for the opposite of the current state. Example: liked with 5 likes
            // sends "NO" and 4; not liked with 5 sends "YES" and 6; null likes gives 0.
            if (item.isLiked.equals("YES", true)) {
                feedRequest.like = "NO"
                likeCount = item.likes?.minus(1) ?: 0
            } else {
                feedRequest.like = "YES"
                likeCount = item.likes?.plus(1) ?: 0
            }
            val data = ContestLikeEvent(
                item.id ?: "",
                feedRequest.like ?: "NO",
                if (likeCount >= 0) likeCount else 0
            )
            EventBus.getDefault().post(data)
            val request = Request(Payload(feedRequest))
            val contestId = item.contestId
            val contestName = contestItem?.contestName!!
            trackContestAction("like", contestId, contestName)
            optionsViewModel.likeFeed(request)
            if (!likeObserved) {
                likeObserved = true
                // Replies go to a shared no-op observer, so only the optimistic event changes the
                // screen.
                optionsViewModel.likeResponse.observe(viewLifecycleOwner, NoOpResponseObserver.speakerObserver)
            }
        } else {
            val parentActivity = requireActivity()
            val message = resources.getString(R.string.NO_INTERNET_CONNECTION)
            if (message.isNotEmpty()) {
                Toast.makeText(parentActivity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Applies feed and response changes broadcast by other screens to the fragment on top of the back stack
    class ResponseBroadcastReceiver(private val context: Context): BroadcastReceiver() {
        /**
         * Read once, when onViewCreated builds the receiver. Every branch then uses index stack -
         * 1 of the fragment list as it stands when the broadcast arrives.
         */
        val stack = (context as ContestNavigationActivity).supportFragmentManager.fragments.size

        override fun onReceive(context: Context, intent: Intent?) {
            // Only the first of these extras found is handled, checked in this order: delete, like
            // update, new entry, new comment, new response.
            val authorId = intent?.extras?.containsKey("DeleteContestWithId") == true
            if (authorId) {
                val responseId = intent!!.getStringExtra("DeleteContestWithId") ?: ""
                val fragment = (this@ResponseBroadcastReceiver.context as ContestNavigationActivity).supportFragmentManager.fragments[stack.minus(1)]
                if (fragment is ContestListFragment) {
                    println("New entry deleted")
                    if (responseId.isNotEmpty() && fragment.feedAdapter != null) {
                        println("post deleted")
                        // The counts drop by one only while the result stays at 0 or more; a count
                        // of 0 stays 0.
                        val feedCount = fragment.contestItem?.feedCount ?: 0
                        val newCount = feedCount.minus(1)
                        if (newCount > -1) {
                            fragment.contestItem?.feedCount = newCount
                            fragment.contestDetail?.entries = newCount
                        }

                        val item = fragment.feedAdapter?.feedItems?.singleOrNull { it.id == responseId }
                        if (item != null) {
                            val index = fragment.feedAdapter?.feedItems?.indexOf(item) ?: -1
                            if (index != -1) {
                                fragment.feedAdapter?.run {
                                    feedItems.removeAt(index)
                                    // The removal is announced, then every row from that index to
                                    // the end is rebound so their positions shift.
                                    notifyItemRangeRemoved(index, 1)
                                    notifyItemRangeChanged(index, itemCount)
                                }
                            }
                        }
                    }
                }
            } else if (intent?.extras?.containsKey("LikeFeedPosition") == true) {
                val data = intent?.extras?.getSerializable("LikeFeedPosition") as? ResponseContestItem
                val fragment = (this@ResponseBroadcastReceiver.context as ContestNavigationActivity).supportFragmentManager.fragments[stack.minus(1)]
                if (fragment is ContestListFragment && data != null) {
                    val adapter = fragment.feedAdapter
                    adapter?.feedItems?.let { list ->
                        val item = list.singleOrNull { it.id == data.id }
                        // When no single item matches, indexOf(null) returns -1 and the list is
                        // left untouched.
                        val index = list.indexOf(item)
                        if (index != -1) {
                            list.removeAt(index)
                            list.add(index, data)
                            fragment.feedAdapter?.notifyItemChanged(index)
                        }
                    }
                }
            } else if (intent?.extras?.containsKey("CreateFeedData") == true) {
                val data = intent?.extras?.getSerializable("CreateFeedData") as? ResponseContestItem
                val currentActivity = this@ResponseBroadcastReceiver.context as ContestNavigationActivity

                val loginResponse = currentActivity.loginResponse
                // The new entry is stamped with the signed-in user's profile so its row shows the
                // author before any reload; organisationName is copied only when non-empty.
                if (loginResponse != null && data != null) {
                    val userData = UserData().apply {
                        firstName = loginResponse.firstName
                        lastName = loginResponse.lastName
                        designation = loginResponse.designation
                        if (!loginResponse.organisationName.isNullOrEmpty()) organisationName = loginResponse.organisationName
                        id = loginResponse.id
                        profilePictures = ProfilePictures().apply { thumb = loginResponse.profilePictures?.thumb }
                    }
                    data.user = userData
                }

                val selectedTabFragment = currentActivity.supportFragmentManager.fragments[stack.minus(1)]
                if (selectedTabFragment is ContestListFragment && data != null) {
                    println("New entry done")
                    // The counts are incremented even when no feed adapter exists yet, treating a
                    // null count as 0.
                    selectedTabFragment.contestItem?.run { feedCount = (feedCount ?: 0).plus(1) }
                    selectedTabFragment.contestDetail?.run { entries = (entries ?: 0).plus(1) }

                    selectedTabFragment.feedAdapter?.let { adapter ->
                        adapter.feedItems?.add(DEFAULT_INDEX, data)
                        adapter.notifyItemInserted(DEFAULT_INDEX)
                        adapter.notifyItemChanged(DEFAULT_INDEX)
                        adapter.notifyItemRangeChanged(DEFAULT_INDEX, adapter.feedItems!!.size)

                        // Switches from the empty state to the list when this is the first item
                        // shown.
                        if (selectedTabFragment.binding?.rvResponsesQuestionnaireList?.visibility == View.GONE) {
                            selectedTabFragment.binding?.rvResponsesQuestionnaireList?.visibility = View.VISIBLE
                            selectedTabFragment.binding?.layoutNoResponses?.visibility = View.GONE
                        }
                    }
                    selectedTabFragment.updateEntryButtonVisibility()
                }
            } else if (intent?.extras?.containsKey("FeedCommentData") == true) {
                println("New comment added")
                // The cast is unconditional, so this extra must hold a ResponseContestItem.
                val data = intent?.extras?.getSerializable("FeedCommentData") as ResponseContestItem
                val fragment = (this@ResponseBroadcastReceiver.context as ContestNavigationActivity).supportFragmentManager.fragments[stack.minus(1)]
                if (fragment is ContestListFragment) {
                    fragment.feedAdapter?.feedItems?.let { list ->
                        val item = list.singleOrNull { it.id == data.id }
                        val index = list.indexOf(item)
                        if (index != -1) {
                            list.removeAt(index)
                            list.add(index, data)
                            fragment.feedAdapter?.notifyItemChanged(index)
                        }
                    }
                }
            } else if (intent?.extras?.containsKey("CreateResponseContestFeed") == true) {
                val data = intent?.extras?.getSerializable("CreateResponseContestFeed") as Comment
                // Copies the broadcast Comment into a response item field by field; fields not
                // listed keep their defaults.
                val responseData = ResponseContestItem().apply {
                    position = data.position
                    likes = data.likes
                    localCreatedAt = data.localCreatedAt
                    comment = data.comment
                    isDeleted = data.isDeleted
                    isApproved = data.isApproved
                    feedId = data.feedId
                    id = data.id
                    createdAt = data.createdAt
                    localCreatedAt = data.localCreatedAt
                }

                val currentActivity = this@ResponseBroadcastReceiver.context as ContestNavigationActivity
                currentActivity.loginResponse?.let {
                    val userData = UserData().apply {
                        firstName = it.firstName
                        lastName = it.lastName
                        designation = it.designation
                        id = it.id
                        if (!it.organisationName.isNullOrEmpty()) organisationName = it.organisationName
                        profilePictures = ProfilePictures().apply { thumb = it.profilePictures?.thumb }
                    }
                    responseData.user = userData
                }

                val fragment = currentActivity.supportFragmentManager.fragments[stack.minus(1)]
                if (fragment is ContestListFragment) {
                    println("New response done")
                    fragment.contestItem?.run { feedCount = (feedCount ?: 0).plus(1) }
                    fragment.contestDetail?.run { entries = (entries ?: 0).plus(1) }

                    // With an adapter, the response is inserted at the top and every row is
                    // rebound; the visibility then follows the adapter's item count.
                    if (fragment.responseAdapter != null) {
                        fragment.responseAdapter!!.responseItems.add(DEFAULT_INDEX, responseData)
                        fragment.responseAdapter!!.notifyItemInserted(DEFAULT_INDEX)
                        fragment.responseAdapter!!.notifyItemChanged(DEFAULT_INDEX)
                        fragment.responseAdapter!!.notifyItemRangeChanged(DEFAULT_INDEX, fragment.responseAdapter!!.responseItems.size)
                        if (fragment.responseAdapter?.itemCount == 0) {
                            fragment.binding?.rvResponsesQuestionnaireList?.visibility = View.GONE
                            fragment.binding?.layoutNoResponses?.visibility = View.VISIBLE
                        } else {
                            fragment.binding?.rvResponsesQuestionnaireList?.visibility = View.VISIBLE
                            fragment.binding?.layoutNoResponses?.visibility = View.GONE
                        }
                    } else {
                        // With no adapter yet, the list starts empty, so after the top insert the
                        // adapter holds only the new response.
                        fragment.responseList = ArrayList()
                        fragment.responseAdapter = ResponseAdapter(fragment.hostActivity!!, fragment)
                        fragment.binding?.rvResponsesQuestionnaireList?.visibility = View.VISIBLE
                        fragment.binding?.layoutNoResponses?.visibility = View.GONE
                        fragment.binding?.ivContestBanner?.visibility = View.VISIBLE
                        fragment.binding?.layoutContestBanner?.visibility = View.VISIBLE

                        // When the detail has a banner, the image loaded is built from the CDN
                        // base, "contest/", the event id and the detail's content field, with a
                        // 400 × 400 placeholder.
                        if (fragment.contestDetail != null && fragment.contestDetail!!.banner != null) {
                            GlideHelper.loadWithOptions(
                                fragment.binding?.ivContestBanner,
                                fragment.binding?.ivContestBanner?.context,
                                Store.cdnUrl + "contest/" + AppConfig.eventId + File.separator + fragment.contestDetail?.content,
                                GlideHelper.createRequestOptions(R.drawable.ic_bg_contest_placeholder, width = 400, height = 400)
                            )
                        }

                        fragment.responseAdapter = ResponseAdapter(fragment.hostActivity!!, fragment)
                        fragment.responseAdapter!!.responseItems.add(DEFAULT_INDEX, responseData)
                        fragment.binding?.rvResponsesQuestionnaireList?.adapter = fragment.responseAdapter
                        fragment.responseAdapter?.responseItems?.addAll(fragment.responseList!!)
                    }
                    // A new entry can change myEntries-based visibility, so the play button is
                    // evaluated again.
                    fragment.updateEntryButtonVisibility()
                }
            }
        }
    }
}
