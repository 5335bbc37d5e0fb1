/*
 * A three-button bottom sheet of options for a feed or contest post, which the caller configures
 * through the public fields before it is shown. onCreateDialog reads isLive and isOwnContest once,
 * when the dialog is built, to choose between the second and third button. The first button only
 * closes the sheet. The second sends a contest delete or a feed deactivate request and registers
 * one result observer. The third closes the sheet and opens ReportOptionsSheet with this post's
 * details.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.databinding.ThreeButtonBinding
import app.blockedusers.ResponseObserver
import app.ui.base.ApiResponseObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import app.network.NetworkUtils
import app.listener.ContestActionListener
import listeners.EditFeedListener

class FeedMoreDialog : HiltBottomSheetFragment(FeedMoreDialog::class.java.simpleName),
    View.OnClickListener {

    companion object {
        val TAG: String = FeedMoreDialog::class.java.simpleName
    }

    private lateinit var layoutBottomSheetBinding: ThreeButtonBinding
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Set on the first tap of the second button and never reset here, so the flag is shared by the
     * contest and feed branches.
     */
    private var observerAdded: Boolean = false
    /**
     * Stays 0 until onCreateDialog takes it from the metrics returned by LayoutUtils.
     */
    private var screenHeight: Int = 0
    /**
     * These flags are read only inside onCreateDialog, so changing them after the dialog exists
     * does not change which buttons are visible.
     */
    @JvmField var isLive: Boolean = false
    @JvmField var feedType: Int = 0
    @JvmField var editFeedHandler: EditFeedListener? = null
    var deleteFeedHandler: ContestActionListener? = null
    @JvmField var isContestFeed: Boolean = false

    /**
     * Both view models are scoped to this fragment, so their LiveData and requests live only as
     * long as this sheet.
     */
    private val contestOptionsViewModel by viewModels<ContestOptionsViewModel>()
    private val feedViewModel by viewModels<FeedViewModel>()
    @JvmField var feedId: String = ""
    @JvmField var feedTitle: String = ""

    /** The contest post the sheet was opened for (set by ScreenActionClickListener from ContestDetailFragment). */
    var contestId: String = ""
    var isOwnContest: Boolean = false
    var position: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws if the superclass returns another Dialog type, and window!! throws if
        // the dialog has no window.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutBottomSheetBinding =
            ThreeButtonBinding.inflate(LayoutInflater.from(contextWrapper), null, false)

        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // After setContentView the root's parent is the sheet container, which
        // BottomSheetBehavior.from needs; that call throws if the container has no
        // BottomSheetBehavior.
        val parent = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parent)

        // gets the height of the device
        val size = resources.getDimension(R.dimen._10dp).toInt()
        val params = layoutBottomSheetBinding.buttonContainer.layoutParams as ViewGroup.LayoutParams
        params.height = size
        screenHeight =
            LayoutUtils.applyParamsAndGetMetrics(layoutBottomSheetBinding.buttonContainer, params).heightPixels

        // peek height leaves out a third of the screen height, so the collapsed sheet shows two thirds of it
        val peekHeight = screenHeight - (Resources.getSystem().displayMetrics.heightPixels / 3)

        // For example, screenHeight 2400 and a system display height of 2400 give 2400 - 800 =
        // 1600 px of peek height.
        bottomSheetBehavior.peekHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        //setup options here
        if (isLive || isOwnContest) {
            layoutBottomSheetBinding.secondButton.visibility = View.VISIBLE
            layoutBottomSheetBinding.thirdButton.visibility = View.GONE
        } else {
            layoutBottomSheetBinding.secondButton.visibility = View.GONE
            layoutBottomSheetBinding.thirdButton.visibility = View.VISIBLE
        }


        layoutBottomSheetBinding.firstButton.setOnClickListener(this)
        layoutBottomSheetBinding.secondButton.setOnClickListener(this)
        layoutBottomSheetBinding.thirdButton.setOnClickListener(this)

        return bottomSheet
    }

    override fun onClick(view: View?) {
        // A null view or an unknown id matches no branch, so the tap does nothing.
        when (view?.id) {
            layoutBottomSheetBinding.firstButton.id -> {
                if (bottomSheet.isShowing) {
                    bottomSheet.dismiss()
                }
            }

            layoutBottomSheetBinding.secondButton.id -> {
                if (isContestFeed) {
                    val request = ContestRequest().apply {
                        // The qualified this is needed because inside apply a bare feedId would be
                        // the request's own field.
                        feedId = this@FeedMoreDialog.feedId
                    }
                    contestOptionsViewModel.deleteContest(Request(Payload(request)))

                    // One flag covers both branches, so only one observer is ever registered. It
                    // is bound to this sheet's lifecycle, so it is removed when the sheet is destroyed.
                    // Without the flag, each tap on the second button would stack another
                    // observer.
                    if (!observerAdded) {
                        observerAdded = true
                        contestOptionsViewModel.deleteResponse.observe(
                            this,
                            ResponseObserver(this)
                        )
                    }
                } else {
                    val request = FeedRequest().apply {
                        feedId = this@FeedMoreDialog.feedId
                        deactivate = "YES"
                    }

                    val feedRequest = Request(Payload(request))
                    NetworkUtils.isNetworkConnected(requireContext())
                    // The deactivate request is sent through fetchComments, and its outcome is
                    // observed on feedUnlikeResult below.
                    feedViewModel.fetchComments(feedRequest)
                    if (!observerAdded) {
                        observerAdded = true
                        feedViewModel.feedUnlikeResult.observe(
                            this,
                            ApiResponseObserver(this)
                        )
                    }
                }
            }

            layoutBottomSheetBinding.thirdButton.id -> {
                if (bottomSheet.isShowing) {
                    bottomSheet.dismiss()
                }
                val reportOptionsSheet = ReportOptionsSheet.newInstance(
                    isContestFeed, feedTitle, feedId, feedType
                )

                // fragmentManager is null once the fragment is detached, and then the report sheet
                // is not shown even though this sheet was already dismissed.
                fragmentManager?.let { reportOptionsSheet.show(it, ReportOptionsSheet.TAG) }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() disposes pending subscriptions but leaves the container usable if the view is
        // created again.
        feedViewModel.compositeDisposable.clear()
    }
}
