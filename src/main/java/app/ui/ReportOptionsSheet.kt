/*
 * Shows a bottom sheet for reporting either a feed post or a contest entry. When the dialog is
 * created, it sizes the sheet and sets up the list. It also starts loading report reasons through
 * the feed view model's hashtag request and observes the result once. The button bound as
 * retryButton sends the report: in contest mode as a "report" contest action, otherwise as a feed
 * request that carries the chosen reason. Each response is observed at most once per instance.
 * newInstance sets the mode and ids before the sheet is shown, and feed subscriptions are cleared
 * when the view is destroyed.
 */
package app.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ReportOptionAdapter
import callbacks.ContestOptionsActionCallback as ContestResponseConsumer
import app.databinding.ReportOptionsBinding
import app.dispatch.CursorAndErrorMapper
import app.dispatch.ResponseEncoder
import app.feed.data.ApiResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.FeedRepository
import app.feed.handlers.FeedLoadConsumer
import app.ui.base.ApiResponseObserver
import app.network.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import androidx.core.content.ContextCompat
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class ReportOptionsSheet : HiltPollFragment(TAG), View.OnClickListener {
    lateinit var layoutBottomSheetBinding: ReportOptionsBinding
    private lateinit var activityToPass: Activity
    val feedViewModel: FeedViewModel by viewModels()
    var isContest: Boolean = false
    var contestId: String = ""
    var feedId: String = ""
    private lateinit var bottomSheet: BottomSheetDialog
    lateinit var fragmentContext: Context
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * If this is still null at submit time, the report is sent with an empty reason.
     */
    var reasonInput: ReportOptionAdapter? = null

    private var timelineObserving = false
    /**
     * Shared by both report branches: after the first submit in either mode, no further response
     * observer is added.
     */
    private var observing = false

    // Get instance of ViewModel ContestOptionsViewModel
    private val contestViewModel: ContestOptionsViewModel by viewModels()


    /**
     * Set in onCreateDialog to the full screen height in pixels; the value passed to newInstance
     * is not stored here.
     */
    private var sheetPeekHeight: Int = 0


    /**
     * Valid only after onCreateDialog has run; earlier access throws because the field is
     * lateinit.
     */
    fun getActivityToPass(): Activity {
        return activityToPass
    }

    fun getBottomSheet(): BottomSheetDialog {
        return bottomSheet
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog; any other dialog type
        // throws ClassCastException.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.report_options, null, false)
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        activityToPass = requireActivity()
        fragmentContext = requireContext()

        // The behaviour is read from the content root's parent, so setContentView must run first.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        //Increase the layout height
        val params: ViewGroup.LayoutParams =
            layoutBottomSheetBinding.rootLayout.layoutParams as ViewGroup.LayoutParams
        // The root layout's height becomes the _10dp dimension in pixels, truncated to an int.
        params.height = notchHeight
        layoutBottomSheetBinding.rootLayout.layoutParams = params
        sheetPeekHeight = Resources.getSystem().displayMetrics.heightPixels
        val one_third_height = (Resources.getSystem().displayMetrics.heightPixels) / 3
        // The sheet peeks at two thirds of the screen height. For example, on a 2400 px screen,
        // 2400 - 2400 / 3 = 1600 px shows while collapsed.
        val peekHeight2Times = (sheetPeekHeight - one_third_height)
        bottomSheetBehavior.setPeekHeight(peekHeight2Times)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)

        layoutBottomSheetBinding.shimmerList.setLayoutManager(
            LinearLayoutManager(getActivityToPass(), LinearLayoutManager.VERTICAL, false)
        )
        val activity = getActivityToPass()
        val itemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // Throws if the divider drawable cannot be resolved.
        itemDecoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.recyclerview_medium_drawable_space)!!)
        layoutBottomSheetBinding.shimmerList.addItemDecoration(itemDecoration)

        layoutBottomSheetBinding.retryButton.setOnClickListener(this)

        // Load the report reasons into the feed view model
        val requestBdy = Request(Payload(FeedRequest()))
        val model = feedViewModel
        val repository = model.feedRepository
        // Reasons are fetched from the hashtag endpoint using an empty feed request.
        val tagsObservable = repository.repository.fetchHashtags(requestBdy).toObservable()
        val mappedTags = ObservableMap<CommonArrayResponse<String>, FeedRepository.TagsState>(tagsObservable) { FeedRepository.TagsState.Success(it) }
        // Errors are mapped to a Failure state, so the consumer receives Loading followed by
        // either Success or Failure, and the stream never ends with an error.
        ObservableOnErrorReturn<FeedRepository.TagsState>(mappedTags) { FeedRepository.TagsState.Failure(it) }
                .startWith(FeedRepository.TagsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(FeedLoadConsumer(model, 2)).addTo(
            model.compositeDisposable
        )
        // The fragment is the lifecycle owner, so this observer ends with the sheet. The flag stops
        // one instance from registering twice.
        if (!timelineObserving)
        {
            timelineObserving = true
            feedViewModel.tagsResult.observe(
                this,
                ApiResponseObserver(this@ReportOptionsSheet)
            )
        }
        return bottomSheet
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            layoutBottomSheetBinding.retryButton.id -> {
                // When an adapter is present, a null selected title throws; when there is no
                // adapter, the reason is empty.
                val reasonInputSelected = if (reasonInput != null) reasonInput!!.getSelectedTitle()!! else ""
                if (isContest) {
                    val report = ContestRequest().apply {
                        contestId = this@ReportOptionsSheet.contestId
                        feedId = this@ReportOptionsSheet.feedId
                        reason = reasonInputSelected
                    }
                    val requestBdy = Request(Payload(report))
                    val viewModel = contestViewModel
                    NetworkUtils.checkConnection(requireContext())
                    // Contest reports go through the contest action endpoint with the "report"
                    // action, and the contest view model owns the disposable.
                    viewModel.repository.contestAction(requestBdy, "report")
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(ContestResponseConsumer(viewModel, 0)).addTo(
                        viewModel.disposables
                    )
                    if (!observing) {
                        observing = true
                        // The observer is bound to the fragment; the two branches differ only in
                        // the second argument, 0 here and 1 in the feed branch.
                        contestViewModel.deleteResponse.observe(this,
                            AgendaTrackAdapter(this@ReportOptionsSheet, 0)
                        )
                    }
                } else {
                    val requestFeed = FeedRequest().apply {
                        feedId = this@ReportOptionsSheet.feedId
                        reportType = reasonInputSelected
                    }
                    val requestBdy = Request(Payload(requestFeed))
                    val model = feedViewModel
                    NetworkUtils.checkConnection(requireContext())
                    val repository = model.feedRepository
                    // Feed reports reuse the feed fetch with feedId and reportType set, and emit
                    // Loading followed by either Success or Failure.
                    repository.repository.fetchFeed(requestBdy).toObservable()
                            .map<FeedRepository.FeedItemState> { FeedRepository.FeedItemState.Success(it) }
                            .onErrorReturn { FeedRepository.FeedItemState.Failure(it) }
                            .startWith(FeedRepository.FeedItemState.Loading)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(FeedLoadConsumer(model, 3)).addTo(
                        model.compositeDisposable
                    )
                    if (!observing) {
                        observing = true
                        feedViewModel.feedItemResult.observe(this, AgendaTrackAdapter(this@ReportOptionsSheet, 1))
                    }
                }
            }

        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the feed view model's subscriptions, including a reason fetch or feed report
        // still in flight; contest subscriptions are not cleared here.
        feedViewModel.compositeDisposable.clear()
    }


    companion object {
        /**
         * Also passed to the base class constructor.
         */
        @JvmField
        val TAG: String = ReportOptionsSheet::class.java.simpleName

        @JvmStatic
        fun newInstance(
            isContest: Boolean,
            contestId: String?,
            feedId: String?,
            sheetPeekHeight: Int?
        ): ReportOptionsSheet {
            // A null id becomes the text "null", because toString on a null value returns that
            // string; a null sheetPeekHeight throws NullPointerException.
            return ReportOptionsSheet().apply {
                this.isContest = isContest
                this.contestId = contestId.toString()
                this.feedId = feedId.toString()
                // The peek height must be given, but it is not stored
                sheetPeekHeight!!
            }
        }
    }
}
