/*
 * Shows one contest's name, rules, banner, entry count and countdown in a bottom sheet dialog. For
 * entry-type contests it also asks the ContestViewModel for a page of entries. onCreateDialog does
 * nearly all the work: it inflates and sizes the sheet, sends the first request, wires the
 * observers and scroll listener, and fills the views from contestItem. When contestItem is null
 * the views stay empty and no request goes out. From resume until destroy the sheet is registered
 * on the default EventBus, and delete and like events edit feedAdapter's list in place and notify
 * the adapter of the affected row.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.click.ContestFeedAdapter
import app.click.TimeTextHelper
import app.config.AppConfig
import app.contest.ContestListFragment
import app.databinding.ProfileLayoutBinding
import app.event.ContestLikeEvent
import app.event.PostDeletedEvent
import app.ui.base.ApiResponseObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.di.Store
import com.torritra.enumeration.ContestType
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestListItem
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.utils.GlideHelper
import com.torritra.viewmodels.contest.ContestViewModel
import java.io.File
import java.text.ParseException
import java.util.concurrent.TimeUnit
import app.login.NoOpResponseObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
/**
 * onCreateDialog casts the dialog from InjectedProfileFragment to BottomSheetDialog without a
 * check, so the superclass must create that type.
 */
class ContestInfoBottomSheet(contestListFragment: ContestListFragment? = null) : InjectedProfileFragment(ContestInfoBottomSheet::class.java.simpleName) {

    // Rebuilt by the framework without an argument, the sheet takes the contest list shown under it.
    val contestRepository: ContestListFragment by lazy { contestListFragment ?: parentFragmentManager.findFragmentById(R.id.content_frame) as ContestListFragment }


    /**
     * Assigned first thing in onCreateDialog; the state callback reads it to toggle dimming and to
     * dismiss, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Inflated in onCreateDialog; the delete handler also reads it to hide the list container once
     * the adapter is empty.
     */
    lateinit var layoutBottomSheetBinding: ProfileLayoutBinding
    var layoutManager: LinearLayoutManager? = null
    /**
     * Height of the whole display in pixels, taken from the system resources rather than this
     * window; used only to derive the peek height.
     */
    var screenHeight = 0

    var contestItem: ContestListItem? = null
    var contestDetail: ContestDetailResponse? = null

    var pendingPage = 0
    /**
     * Sent as the page number of each entries request and starts at 0.
     */
    var page = 0
    var totalPages = 0
    var isLoading = false
    var hasMorePages = true
    var pendingLimit = 0
    var pendingOffset = 0
    var pendingCount = 0
    var isRefreshing = false

    /**
     * Sends a request only when the given item's contestType equals ContestType.ENTRY, ignoring
     * case; a null item or null type compares unequal, so nothing is sent. The request id comes
     * from the contestItem field, not the parameter, and the call passes that same field. The
     * request asks for 10 items of type "MY", wrapped first in a Payload and then in a Request.
     */
    fun loadContestEntries(contestItem: ContestListItem?){
        if(contestItem?.contestType.equals(ContestType.ENTRY.toString(), true)) {
            val contestRequest = ContestRequest()
            contestRequest.contestId = this.contestItem?.id
            contestRequest.page = page
            contestRequest.limit = 10
            contestRequest.type = "MY"

            val payload =Payload(contestRequest)
            val request = Request(payload)

            this.viewModel.loadContestDetail(request)
        }
    }

    /**
     * Keeps the shown contest and its detail across recreation, so both types must be
     * Serializable; onCreate reads them back under the same keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("contestItem", contestItem)
        outState.putSerializable("contestDetail", contestDetail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Present only when the fragment is being recreated; on a first start the fields keep
        // whatever was assigned before the sheet was shown.
        savedInstanceState?.let {
            contestItem = it.getSerializable("contestItem") as ContestListItem?
            contestDetail = it.getSerializable("contestDetail") as ContestDetailResponse?
        }
        arguments?.let {

        }
    }

    /**
     * Builds the dialog, then fills it. The behavior can only be fetched after setContentView, and
     * the first request and the observers are set up before the contest fields are bound.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated without a parent; setContentView below attaches the root to the sheet's
        // container.
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(contextWrapper),
            R.layout.contest_info_bottom_sheet_layout,
            null,
            false
    )

        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // The root's parent is the sheet container created by setContentView; doing this before
        // that call would find no behavior.
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        // Starting height of the top notch; onSlide scales this same value as the sheet opens.
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = layoutBottomSheetBinding.relativeLayout.run { layoutParams}.also { params ->
            params.height = notchHeight
        }
        layoutBottomSheetBinding.relativeLayout.run {
            setLayoutParams(layoutParams)
            screenHeight = Resources.getSystem().displayMetrics.heightPixels
        }
        // Integer division, so for a 2400 px display the window part is 800 and the peek height
        // 1600, which leaves two thirds of the display visible when collapsed.
        val windowHeight = Resources.getSystem().displayMetrics.heightPixels/3
        val peekHeight = screenHeight - windowHeight
        bottomSheetBehavior.peekHeight = peekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED


        // Kept in a field so the scroll listener, which receives this sheet, can read positions
        // from it.
        layoutManager = LinearLayoutManager(requireContext())
        with(layoutBottomSheetBinding.shimmerList) {
            layoutManager = this@ContestInfoBottomSheet.layoutManager!!
            // Layout drawn as a placeholder row while the shimmer list has no data.
            setDemoLayoutReference(R.layout.shimar_feed)
            addItemDecoration(
                DividerItemDecoration(
                    this@ContestInfoBottomSheet.requireContext(),
                    DividerItemDecoration.VERTICAL
                ).apply {
                    setDrawable(
                        ContextCompat.getDrawable(
                            this@ContestInfoBottomSheet.requireContext(),
                            R.drawable.recyclerview_item_drawable_space
                        )!!
                    )
                }
            )
            (layoutBottomSheetBinding.shimmerList.itemAnimator as? SimpleItemAnimator)?.apply {
                supportsChangeAnimations = false
            }
            itemAnimator?.changeDuration = 0

            // First entries request; the scroll listener added below is handed this sheet for
            // later pages.
            loadContestEntries(contestItem)
            // Clears any listener left from an earlier onCreateDialog on the same view so that
            // only one scroll listener stays attached.
            clearOnScrollListeners()
            addOnScrollListener(ContestEntriesScrollListener(this@ContestInfoBottomSheet))
        }
        with(layoutBottomSheetBinding) {
            themeRelativeLayout.setOnClickListener(com.google.android.exoplayer2.ui.ScreenActionClickListener(this@ContestInfoBottomSheet))
        }

        // Observed with the fragment as lifecycle owner, so delivery stops once the fragment is
        // destroyed.
        viewModel.entryContestResponse.observe(this, ApiResponseObserver(this))
        viewModel.errorResponse.observe(this, NoOpResponseObserver.eventObserver)

       // A null detail or an empty file list leaves themeRelativeLayout as laid out; otherwise it
       // shows only when the first file has a non-empty name.
       contestDetail?.multipleFile?.let { files ->
         if(!files.isEmpty()){
             if(files.firstOrNull()?.fileName.isNullOrEmpty() == false){
                 layoutBottomSheetBinding.themeRelativeLayout.isVisible = true
             } else layoutBottomSheetBinding.themeRelativeLayout.isVisible = false
         }
       }

        contestItem?.let {
            with(layoutBottomSheetBinding){
                headingText.text = it.contestName
                bodyTextOne.text = it.rules
                GlideHelper.loadWithOptions(
                    imageView = layoutBottomSheetBinding.roundishImageView,
                    context = layoutBottomSheetBinding.roundishImageView.context,
                    url = "${Store.cdnUrl}contest/${AppConfig.eventId}${File.separator}${it.banner}",
                    options = GlideHelper.createRequestOptions(
                        placeholderRes = R.drawable.ic_bg_contest_placeholder,
                        width = 400,
                        height = 400
                    )

                )

                bodyTextFive.text = it.feedCount.toString()

                    var day: Int
                    var hour: Int
                    var minute: Int

                    // Remaining milliseconds until the end; negative once the end has passed, and
                    // a null endMili counts as 0, giving a large negative value.
                    val endMilli = (it.endMili ?: 0L).minus(System.currentTimeMillis())
                    // remaining time split into days, hours and minutes
                    val endTime = requireActivity().run{
                        val timeParts = ArrayList<Int>()
                        try {
                            // Each unit subtracts what the larger units already hold. For
                            // 93,780,000 ms: toDays is 1, toHours is 26 minus 24 gives 2,
                            // toMinutes is 1563 minus 1560 gives 3, so the list is [1, 2, 3].
                            // TimeUnit truncates toward zero, so a past end gives zero or negative
                            // parts.
                            day = TimeUnit.MILLISECONDS.toDays(endMilli).toInt()
                            hour = TimeUnit.MILLISECONDS.toHours(endMilli)
                                .minus(TimeUnit.DAYS.toHours(day.toLong())).toInt()
                            minute = TimeUnit.MILLISECONDS.toMinutes(endMilli)
                                .minus(TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(endMilli)))
                                .toInt()

                            timeParts.add(day)
                            timeParts.add(hour)
                            timeParts.add(minute)
                        } catch (exception :ParseException){
                            exception.printStackTrace()
                        }
                        return@run timeParts

                    }

                    // A declared winner (1) shows the completed footer whatever the time. With 0
                    // and a past end, the footer shows the ended text and clock icon. Every other
                    // case, including values other than 0 and 1, shows the running timer.
                    when(it.isWinnerDeclared == 1){
                        true -> {
                            layoutBottomSheetBinding.captionTextOne.text = contextWrapper?.getString(R.string.CONTEST_COMPLETED)
                            with(layoutBottomSheetBinding.footerRelativeLayout) {
                                // Theme colors are looked up by the key held in a string resource;
                                // fill, corner radius, stroke width and stroke color come from
                                // dimens and theme keys, not fixed values.
                                val primaryColor = HDSThemeColorHelper.getColorForKey(
                                    context = this@ContestInfoBottomSheet.requireContext(),
                                    colorInString = getString(R.string.PRIMARY_COLOR)
                                )
                                val strokeColor = HDSThemeColorHelper.getColorForKey(
                                    context = this@ContestInfoBottomSheet.requireContext(),
                                    colorInString = getString(R.string.STATE_STROKE_80)
                                )
                                val strokeWidth = contextWrapper!!.resources.getDimension(R.dimen._1sdp)
                                    .toInt()
                                val cornerRadius = contextWrapper!!.resources.getDimension(R.dimen._8sdp)
                                background = BackgroundDrawableBuilder.build(primaryColor, cornerRadius, strokeWidth, strokeColor, 0)
                            }
                            layoutBottomSheetBinding.themeLinearLayout.isVisible = false
                            layoutBottomSheetBinding.footerRelativeLayout.isVisible = true
                        }
                        else -> {
                            // Reads the contestItem field, which is the same object the enclosing
                            // let received.
                            if(contestItem?.isWinnerDeclared == 0 && endMilli < 0){
                                layoutBottomSheetBinding.captionTextOne.text = contextWrapper?.getString(R.string.CONTEST_ENDED)
                                with(layoutBottomSheetBinding.footerRelativeLayout){
                                    val primaryColor = HDSThemeColorHelper.getColorForKey(context = this@ContestInfoBottomSheet.requireContext(),colorInString = getString(R.string.PRIMARY_COLOR))
                                    val strokeColor = HDSThemeColorHelper.getColorForKey(context = this@ContestInfoBottomSheet.requireContext(), colorInString = getString(R.string.STATE_STROKE_80))
                                    val strokeWidth = contextWrapper!!.resources.getDimension(R.dimen._1sdp).toInt()
                                    val cornerRadius = contextWrapper!!.resources.getDimension(R.dimen._8sdp)
                                    background = BackgroundDrawableBuilder.build(primaryColor, cornerRadius, strokeWidth, strokeColor, 0)
                                }
                                with(layoutBottomSheetBinding.captionTextTwo){
                                    text = contextWrapper?.getString(R.string.WINNER_HAS_TO_BE_ANNOUNCED)
                                    isVisible = true
                                }
                                layoutBottomSheetBinding.imageView.isVisible = true
                                layoutBottomSheetBinding.imageView.setImageResource(R.drawable.ic_clock)
                                layoutBottomSheetBinding.themeLinearLayout.isVisible = false
                                layoutBottomSheetBinding.footerRelativeLayout.isVisible = true
                            } else{
                                layoutBottomSheetBinding.captionTextOne.text = contextWrapper?.getString(R.string.ENDS_IN)
                                layoutBottomSheetBinding.themeLinearLayout.isVisible = true
                                layoutBottomSheetBinding.footerRelativeLayout.isVisible = false
                            }
                        }
                    }

                    // The list is empty only when the try block stopped early; otherwise it holds
                    // day, hour and minute in that order, which the indexes below rely on.
                    if(endTime.isNotEmpty()){
                        layoutBottomSheetBinding.bodyTextTwo.run { TimeTextHelper.setTimeText(endTime[0],this) }
                        layoutBottomSheetBinding.bodyTextThree.run { TimeTextHelper.setTimeText(endTime[1],this) }
                        layoutBottomSheetBinding.bodyTextFour.run { TimeTextHelper.setTimeText(endTime[2],this) }
                    }
            }
        }

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                slideOffset.apply {
                    // The offset runs from 0 when collapsed to 1 when expanded and goes negative
                    // while the sheet is dragged below its peek toward hidden; only the 0 to 1
                    // range changes the views.
                    if (0.0 <= this && this <= 1.0) {
                        with(layoutBottomSheetBinding) {
                            appBarLayout.alpha = slideOffset
                            // the notch shrinks as the sheet expands
                            val heightAlpha = 1 - slideOffset
                            // Example: with a 30 px notch and an offset of 0.4, the height is 0.6
                            // × 30 = 18 px, and it reaches 0 when fully expanded.
                            val newHeight = (heightAlpha * notchHeight).toInt()
                            val params = relativeLayout.layoutParams.apply {
                                height = newHeight
                            }
                            // Assigning layoutParams back asks for a new layout; changing the
                            // height field alone would not redraw the notch.
                            relativeLayout.layoutParams = params
                        }
                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // The when compares newState with the constant: only the expanded state removes
                // the dim, and every other state, including dragging and settling, puts it back.
                when(BottomSheetBehavior.STATE_EXPANDED){
                    newState -> bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    else -> bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Dragging the sheet fully down hides it, and dismissing here closes the dialog
                // too instead of leaving an empty dim window.
                when(BottomSheetBehavior.STATE_HIDDEN){
                    newState -> dismiss()
                }
            }

        })

        layoutBottomSheetBinding.frameLayout.setOnClickListener(com.google.android.exoplayer2.ui.ScreenClickDispatcher(this))

        return bottomSheet
    }

    var feedAdapter : ContestFeedAdapter? = null
    /**
     * Scoped to this fragment and created on first access, which happens in onCreateDialog through
     * loadContestEntries.
     */
    val viewModel: ContestViewModel by viewModels()

    var feedItems = ArrayList<ResponseContestItem>()
    var isFirstLoad = true

    /**
     * The isRegistered check keeps this from failing when onResume never ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN mode runs the handler on the main thread, which the adapter and view updates need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestDeleteEvent(event: PostDeletedEvent?) {
        // singleOrNull returns null for both no match and more than one match, so duplicate ids
        // leave the list untouched; a null adapter also does nothing.
        val contestFeed = feedAdapter?.feedItems?.singleOrNull {
            it.id == event?.id
        }
        if (contestFeed != null) {
            val position = feedAdapter?.feedItems?.indexOf(contestFeed)?:-1
            if (position != -1) {
                feedAdapter?.feedItems?.removeAt(position)
                feedAdapter?.notifyItemRemoved(position)
                // Once the last row is gone the list container is hidden, and nothing here shows
                // it again.
                if (feedAdapter?.itemCount == 0) {
                    layoutBottomSheetBinding.linearLayout.visibility = View.GONE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContestLikeEvent(event: ContestLikeEvent?) {
        // The same single-match rule as the delete handler applies, and a null event writes null
        // into liked and likes.
        val contestFeed = feedAdapter?.feedItems?.singleOrNull {
            it.id == event?.id
        }

        if (contestFeed != null) {
            val position = feedAdapter?.feedItems?.indexOf(contestFeed) ?: -1
            with (contestFeed){
                this.isLiked = event?.liked
                likes = event?.likes
            }
            contestFeed.let {
                if (position != -1) {
                    // The item is changed in place and put back at the same index, so only that
                    // row is rebound through notifyItemChanged.
                    feedAdapter?.feedItems?.removeAt(position)
                    feedAdapter?.feedItems?.add(position, it)
                    feedAdapter?.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Registration starts at resume and lasts until onDestroy, across pauses; EventBus rejects a
     * second register call for the same subscriber, hence the check.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    companion object {
        /**
         * Starting offset value.
         */
        const val INITIAL_OFFSET = 0

        /**
         * Read by NoOpResponseObserver for the error replies of this sheet.
         */
        const val defaultValue = 0
    }
}
