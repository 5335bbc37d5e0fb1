/*
 * Shows a bottom-sheet dialog where the user picks a report reason from a fixed list, or types
 * one, and then reports a single attendee. Everything is wired up in onCreateDialog: the sheet
 * behavior and peek height, the reason list, the length-limited text field, the submit click
 * handler and the view model observers. Typed text turns the submit button on or off through
 * updateSubmitState. When submit is tapped, onClick reads the adapter's selected title, uses the
 * typed text for the others choice, and sends the request through the view model, whose responses
 * reach the registered observers.
 */
package app.ui

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.blockedusers.ResponseObserver
import app.click.ReportOptionAdapter
import app.databinding.ShimmerListBinding
import app.ui.base.ApiResponseObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.viewmodels.speaker.SpeakerViewModel

/**
 * The sheet handles its own clicks, but onClick only reacts to the submit button's id.
 */
class AttendeeReportOptionsSheet : InjectedReportFragment(TAG), View.OnClickListener {

    companion object {
        @JvmField
        val TAG: String = AttendeeReportOptionsSheet::class.java.simpleName
    }

    /**
     * This is assigned in onCreateDialog, so calling updateSubmitState or onClick before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var layoutBottomSheetBinding: ShimmerListBinding
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * This holds the height in pixels read from the metrics returned in onCreateDialog, and it
     * feeds the peek height.
     */
    private var notchHeight: Int = 0
    private var reportOptionsAdapter: ReportOptionAdapter? = null

    private val speakerViewModel: SpeakerViewModel by viewModels()

    /**
     * The report request sends this value unchanged, and it stays empty unless a caller assigns it
     * first.
     */
    var attendeeId: String = ""


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutBottomSheetBinding = DataBindingUtil.inflate<ShimmerListBinding>(
            LayoutInflater.from(context),
            R.layout.bottom_sheet_attendee_report_options,
            null,
            false
        )

        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        // BottomSheetBehavior.from needs the container that holds the content, not the inflated
        // root itself.
        val parentView = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parentView)

        // This local shadows the field. It is the 10dp dimension in pixels and becomes listRoot's
        // height before the field takes the returned metrics height.
        val notchHeight = (resources.getDimension(R.dimen._10dp)).toInt()
        val params =
            LayoutParamsUtils.getLayoutParams(layoutBottomSheetBinding.listRoot, "layoutBottomSheetBinding.relNotch", "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        params.height = notchHeight
        this.notchHeight = LayoutUtils.applyParamsAndGetMetrics(layoutBottomSheetBinding.listRoot, params).heightPixels
        // For example, a 2400-pixel screen gives 800, so a returned height of 2400 gives a peek
        // height of 1600.
        val screenDiv3 = Resources.getSystem().displayMetrics.heightPixels / 3

        // The collapsed sheet leaves a third of the screen uncovered
        bottomSheetBehavior.peekHeight = this.notchHeight - screenDiv3
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        layoutBottomSheetBinding.shimmerList.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        val activity = requireActivity()
        val dividerItemDecoration =
            DividerItemDecoration(activity, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        activity,
                        R.drawable.recyclerview_medium_drawable_space
                    )!!
                )
            }
        layoutBottomSheetBinding.shimmerList.addItemDecoration(dividerItemDecoration)

        layoutBottomSheetBinding.searchField.apply {
            setSuffix(100.toString(), 10f)
            // This caps typed text at 100 characters, the same limit given to the suffix and the
            // text watcher.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(100))
        }

        layoutBottomSheetBinding.searchField.addTextChangedListener(ReportTextWatcher(this, 100))
        // Submit starts disabled and is switched on only through updateSubmitState.
        setSubmitEnabled(false)


        layoutBottomSheetBinding.submitButton.setOnClickListener(this)

        with(speakerViewModel) {
            // The fragment is the lifecycle owner here, so both observers stop receiving updates
            // once it is destroyed.
            commonResponse.observe(this@AttendeeReportOptionsSheet, ResponseObserver(this@AttendeeReportOptionsSheet))
            errorData.observe(this@AttendeeReportOptionsSheet, ApiResponseObserver(this@AttendeeReportOptionsSheet))
        }


        // The list has four fixed reasons in display order, built from string resources.
        val reportOptionArrayList = ArrayList<Tags>()
        reportOptionArrayList.add(Tags(getString(R.string.REPORT_USER_OPTION1)))
        reportOptionArrayList.add(Tags(getString(R.string.REPORT_USER_OPTION2)))
        reportOptionArrayList.add(Tags(getString(R.string.REPORT_USER_OPTION3)))
        reportOptionArrayList.add(Tags(getString(R.string.REPORT_USER_OTHER_OPTION)))

        reportOptionsAdapter = ReportOptionAdapter(
            requireContext(),
            reportOptionArrayList, ReportOptionsListener(this)
        )
        layoutBottomSheetBinding.shimmerList.adapter = reportOptionsAdapter


        reportOptionsAdapter?.notifyDataSetChanged()


        return bottomSheet
    }

    private fun setSubmitEnabled(isEnabled: Boolean) {
        layoutBottomSheetBinding.submitButton.updateEnabledState(isEnabled)
    }


    /**
     * Submit is enabled only when the field holds at least one character; null or empty text
     * disables it.
     */
    fun updateSubmitState() {
        if (layoutBottomSheetBinding.searchField.text.isNullOrEmpty()) setSubmitEnabled(false) else setSubmitEnabled(
            true
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            layoutBottomSheetBinding.submitButton.id -> {
                var reportStr: String? =
                    reportOptionsAdapter?.getSelectedTitle()

                // The button is disabled before sending so repeated taps can't send the same
                // report twice. It stays disabled if nothing is sent.
                layoutBottomSheetBinding.submitButton.updateEnabledState(false)
                // A null selection never equals the string, so reportStr stays null and no request
                // goes out.
                if (reportStr.equals(getString(R.string.OTHERS))) {
                    reportStr = layoutBottomSheetBinding.searchField.text.toString()
                }

                // Empty typed text under the others choice also sends nothing.
                if (!reportStr.isNullOrEmpty()) {
                    speakerViewModel.reportAttendee(
                        Request(
                            Payload(
                                AttendeeReportRequest(
                                    reportStr,
                                    attendeeId
                                )
                            )
                        )
                    )
                }
            }
        }
    }
}
