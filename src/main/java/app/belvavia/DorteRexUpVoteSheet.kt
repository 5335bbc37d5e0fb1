/*
 * Shows a paged list of up-votes for a question or comment in a bottom sheet. onCreateDialog reads
 * the arguments, inflates the layout, sets up the sheet's behaviour (peek height, notch shrinking,
 * dimming) and attaches a scroll listener, then calls loadVotes for the first page. loadVotes
 * builds a QnARequest from cameFrom and the ids, reads either the offline store or the remote
 * source, and feeds each result into the view model through QnAVoteResultConsumer.
 * ApiResponseObserver and ScrollRefreshListener react to the view model's response and pageBuffer
 * streams. Load subscriptions live in viewModel.disposables, which are cleared on cancel and on
 * dismiss.
 */
package app.belvavia

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.adapters.UpVoteAdapter
import app.databinding.BaseUpvoteSheetBinding
import app.events.MessageEvent
import app.feed.data.ApiErrorMapper
import app.feed.data.ApiResponseMapper
import app.feed.data.ApiStateResponseMapper
import app.feed.data.ErrorMapper
import app.feed.data.GetQnAVoteListRepository
import app.network.NetworkUtils
import app.rx.DisposableUtils
import io.reactivex.disposables.CompositeDisposable
import app.ui.WindowFlagAdder
import app.ui.WindowFlagClearer
import app.ui.base.ApiResponseObserver
import app.dorterex.ViewModelObserver as QnAVoteResultConsumer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QNAVoteListItem
import com.torritra.models.dorteRex.QnARequest
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus

/**
 * Passes its own simple class name to the base constructor, the same string that TAG holds.
 */
class DorteRexUpVoteSheet : HiltFragmentBaseB(
    DorteRexUpVoteSheet::class.java.getSimpleName()
) {
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var fragmentDorteRexUserUpVoteBinding: BaseUpvoteSheetBinding
    lateinit var mActivity: Activity
    lateinit var mContext: Context
    /**
     * exhibitorId, itemId, cameFrom and feedId are filled from the arguments in onCreateDialog and
     * keep their empty defaults when no arguments are set.
     */
    var exhibitorId: String = ""
    var itemId: String = ""
    private val viewModel: GetQnAVoteViewModel by viewModels()
    /**
     * Sent as current_page; the first request asks for page 1.
     */
    var currentPage: Int = 1

    var cameFrom: String? = ""
    var feedId: String = ""

    /**
     * Sent as limit, so each request asks for up to 10 votes.
     */
    var pageLimit: Int = 10

    /**
     * Kept apart from viewModel.disposables, so clearing those on cancel or dismiss leaves the
     * pageBuffer subscription in place.
     */
    private val disposables = CompositeDisposable()

    var voteAdapter: UpVoteAdapter? = null
    var voteItems: ArrayList<QNAVoteListItem> = ArrayList()
    var lastLoadedPage = 0
    /**
     * Both flags are only ever set to true here, so each observer attaches at most once per
     * fragment instance however many pages load.
     */
    var isVoteObserverAttached = false
    var isCountObserverAttached = false

    /**
     * cameFrom picks the request shape. "SESSION_TYPE" sends commentId and feedId with useSession
     * 1. "ROOMS" sends moduleType ROOM with the module, question and channel ids. Any other value,
     * including null or "", is treated as BOOTH and sends no channel id.
     */
    fun loadVotes() {
        val qnARequest = QnARequest()
        val useSession = if (cameFrom == "SESSION_TYPE") {
            qnARequest.commentId = itemId
            qnARequest.feedId = feedId
            1
        } else {
            if (cameFrom == "ROOMS") {
                qnARequest.moduleId = exhibitorId
                qnARequest.moduleType = "ROOM"
                qnARequest.questionId = itemId
                qnARequest.channelId = feedId
            } else {
                qnARequest.moduleId = exhibitorId
                qnARequest.moduleType = "BOOTH"
                qnARequest.questionId = itemId
            }
            0
        }
        // Paging fields are set after the branch, so every request shape carries the same page and
        // limit.
        qnARequest.current_page = currentPage
        qnARequest.limit = pageLimit

        val payload = Payload(qnARequest)
        val request = Request(payload)

        // Connectivity is checked on each call, so each page picks its source on its own.
        val isConnected = NetworkUtils.isNetworkAvailable(requireContext())
        val repository = viewModel.repository
        // Online: request the votes; offline: fall back to the repository's offline source
        val votes = if (!isConnected) {
            // The offline path ignores request and useSession. onErrorReturn turns a failure into
            // a qnaVoteListFailure item rather than an error, and startWith emits Loading before
            // any data.
            ObservableOnErrorReturn(
                ObservableMap(repository.dataSource.getOfflineVotes().toObservable(), ApiResponseMapper.qnaVoteListSuccessFromDb),
                ApiErrorMapper.qnaVoteListFailure
            ).startWith(GetQnAVoteListRepository.GetQnAVoteListResult.GetQnAVoteListLoading)
        } else {
            // Called directly while the stream is being built, not when it is subscribed to, so it
            // runs before the remote call starts.
            repository.dataSource.beforeRemoteFetch()
            ObservableOnErrorReturn(
                ObservableMap(repository.dataSource.getQnAVotes(request, useSession).toObservable(), ApiStateResponseMapper.qnaVoteListSuccess),
                ApiErrorMapper.qnaVoteListFailure
            ).startWith(GetQnAVoteListRepository.GetQnAVoteListResult.GetQnAVoteListLoading)
        }
        // Work runs on the io scheduler and results arrive on the main thread. Adding the
        // disposable to viewModel.disposables lets onCancel and onDismiss stop a load that is
        // still running.
        DisposableUtils.addTo(
            votes.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(QnAVoteResultConsumer(viewModel)),
            viewModel.disposables
        )

        // viewModel.response is observed against the sheet's own lifecycle, so the observer goes
        // with the sheet. This flag keeps repeated page loads from adding another observer each
        // time.
        if (!isVoteObserverAttached) {
            isVoteObserverAttached = true
            viewModel.response.observe(
                this,
                ApiResponseObserver(
                    this
                )
            )
        }

        // The same ScrollRefreshListener class is used with mode 1 for pageBuffer emissions and
        // with mode 0 as the scroll listener in onCreateDialog.
        if (!isCountObserverAttached) {
            isCountObserverAttached = true
            DisposableUtils.addTo(
                viewModel.pageBuffer.asObservable().subscribe(ScrollRefreshListener(this, 1)),
                disposables
            )
        }
    }

    companion object {
        @JvmField
        val TAG: String = DorteRexUpVoteSheet::class.java.getSimpleName()

        /**
         * These keys must match the ones read in onCreateDialog. A null itemId, cameFrom or feedId
         * is stored as null and comes back as "" through getString's default.
         */
        @JvmStatic
        fun newInstance(
            exhibitorId: String,
            itemId: String?,
            cameFrom: String?,
            feedId: String?
        ): DorteRexUpVoteSheet {
            val args = Bundle()
            args.putString("camefrom", cameFrom)
            args.putString("EXHIBITOR_ID", exhibitorId)
            args.putString("ID", itemId)
            args.putString("FEED_ID", feedId)

            val fragment = DorteRexUpVoteSheet()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * clear() disposes pending loads but keeps the container usable for later loads.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.disposables.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast expects the base class to return a BottomSheetDialog; any other dialog type
        // throws ClassCastException.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Dim the content behind the sheet
        val window = bottomSheet.window
        // Starts dimmed; onStateChanged later removes or restores this flag.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        // Inflated with no parent, because setContentView attaches the root to the sheet's
        // container.
        fragmentDorteRexUserUpVoteBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(componentContext),
                R.layout.fragment_virtual_booth_user_up_vote,
                null,
                false
            )

        bottomSheet.setContentView(fragmentDorteRexUserUpVoteBinding.getRoot())

        // Must run before loadVotes, which reads these fields to build the request.
        if (getArguments() != null) {
            cameFrom = requireArguments().getString("camefrom", "")
            exhibitorId = requireArguments().getString("EXHIBITOR_ID", "")
            itemId = requireArguments().getString("ID", "")
            feedId = requireArguments().getString("FEED_ID", "")
        }

        mActivity = requireActivity()
        mContext = requireContext()

        // Must follow setContentView, since the root has no parent before it is attached and the
        // cast would fail.
        val bottomSheetInternal = fragmentDorteRexUserUpVoteBinding.getRoot().getParent() as View
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetInternal)

        val layoutParams: ViewGroup.LayoutParams
        // Full notch height when the sheet is collapsed; onSlide scales it down from this value.
        val notchHeight: Int = resources.getDimension(R.dimen._10dp).toInt()
        fragmentDorteRexUserUpVoteBinding.relNotch.let {
            layoutParams = it.layoutParams
            layoutParams.height = notchHeight
            it.layoutParams = layoutParams
        }

        // Peek height is the screen height minus a third of it, using integer division. For
        // example, 2400 px gives 2400 − 800 = 1600, and 2000 px gives 2000 − 666 = 1334.
        bottomSheetBehavior.setPeekHeight(
            Resources.getSystem().getDisplayMetrics().heightPixels -
                Resources.getSystem().getDisplayMetrics().heightPixels / 3
        )

        // Keeps the collapsed content at least as tall as the peek height.
        fragmentDorteRexUserUpVoteBinding
            .getRoot()
            .setMinimumHeight(bottomSheetBehavior.getPeekHeight())

        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                    val normalizedOffset = slideOffset
                    // slideOffset runs from −1 to 0 between hidden and collapsed and from 0 to 1
                    // between collapsed and expanded, so only expansion resizes the notch. With a
                    // 30 px notch, an offset of 0.5 gives 15 px and 1.0 gives 0.
                    if (0.0 <= normalizedOffset && normalizedOffset <= 1.0) {
                        // Shrink the notch as the sheet expands
                        fragmentDorteRexUserUpVoteBinding.relNotch.run {
                            this.layoutParams.run {
                                height = ((1 - slideOffset) * notchHeight).toInt()
                                fragmentDorteRexUserUpVoteBinding.relNotch.setLayoutParams(this)
                            }
                        }
                    }
                }

                override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                    // Dimming is removed only when the sheet is fully expanded and is added back
                    // in every other state.
                    if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                        WindowFlagClearer.clearFlags(
                            bottomSheet,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        )
                    } else {
                        WindowFlagAdder.addFlags(
                            bottomSheet,
                            WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        )
                    }
                    // Dragging the sheet hidden dismisses the fragment, which leads to onDismiss
                    // clearing the load subscriptions.
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        dismiss()
                    }
                }
            }
        )

        // Opens at the peek height set above.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        fragmentDorteRexUserUpVoteBinding.scrollView.setOnScrollChangeListener(
            ScrollRefreshListener(
                this,
                0
            )
        )

        // Loads the first page only after the arguments and views are ready.
        loadVotes()

        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.disposables.clear()
    }

    override fun onStart() {
        super.onStart()
        // Registration spans onStart to onStop. EventBus needs at least one @Subscribe method to
        // register, and onMessageEvent provides it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives MessageEvent on the main thread and currently does nothing with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
    }
}
