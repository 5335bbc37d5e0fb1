/*
 * Builds a draggable bottom sheet dialog that lists the CPE credit conditions held in
 * cepEligibility. onCreateDialog does all the work in one pass. It inflates the layout and
 * attaches a sheet callback that shrinks the top notch and toggles background dimming as the sheet
 * opens. It then reveals one row per non-null eligibility value. The callback dismisses the
 * fragment when the sheet is swiped hidden, and because the data is read only while the dialog is
 * created, cepEligibility must be assigned before the sheet is shown.
 */
package app.belvavia

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.base.BaseBottomSheetDialogFragment
import app.databinding.CpeBottomSheetBinding
import app.synccalendar.SyncCalendarBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.models.session.CepEligibilityData
import java.text.SimpleDateFormat
import java.util.TimeZone

class CpeCreditBottomSheet : BaseBottomSheetDialogFragment(SyncCalendarBottomSheet::class.java.simpleName), View.OnClickListener {
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var layoutBottomSheetBinding: CpeBottomSheetBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Read only inside onCreateDialog, so changing it after the dialog exists does not update the
     * rows.
     */
    @JvmField
    var cepEligibility: CepEligibilityData? = null
    /**
     * Valid only after onCreateDialog has run; reading the lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    fun getBottomSheet(): BottomSheetDialog {
        return bottomSheet
    }

    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior
    }
    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Dimming starts on; the slide callback later clears it at full expansion and restores it
        // at any smaller offset.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bottom_sheet_for_cpe_credit_certification,
            null, false
        )

        getBottomSheet().setContentView(layoutBottomSheetBinding.root)

        // Must follow setContentView, because the inflated root only gains a parent, the sheet
        // container that carries the behavior, once it is placed in the dialog.
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)

        // Full notch height in pixels; the notch starts at this size and the slide callback scales
        // it down from here.
        val maxHeightPx: Int = resources.getDimension(R.dimen._10dp).toInt()

        val params = layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
        params.height = maxHeightPx
        layoutBottomSheetBinding.relNotch.layoutParams = params

        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics

        val maxThreshold = Resources.getSystem().displayMetrics.heightPixels / 3

        with(bottomSheetBehavior) {
            // Let the behavior compute the peek height from the content and open in the collapsed
            // state.
            peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            state = BottomSheetBehavior.STATE_COLLAPSED
        }

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // slideOffset runs from -1 (hidden) to 0 (collapsed) to 1 (expanded), and only the
                // collapsed-to-expanded range resizes the notch. Example: with maxHeightPx 30 and
                // offset 0.25, offsetY is 0.75 and the notch becomes 22 px after toInt truncates
                // 22.5.
                if (slideOffset in 0.0..1.0) {
                    // Shrink the notch as the sheet expands
                    val offsetY = 1 - slideOffset
                    val tempHeight = maxHeightPx * offsetY
                    val notchParams = layoutBottomSheetBinding.relNotch.layoutParams as ViewGroup.LayoutParams
                    notchParams.height = tempHeight.toInt()
                    layoutBottomSheetBinding.relNotch.layoutParams = notchParams
                    // Only at full expansion (offset 1, offsetY 0) is dimming removed; any smaller
                    // offset turns it back on.
                    if (offsetY <= 0f)
                        getBottomSheet().window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    else getBottomSheet().window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // Swiping the sheet fully down dismisses the fragment as well, not just the sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN)
                    dismiss()
            }
        })
        // Each eligibility getter that returns null leaves its row as the layout defines it. Live
        // and on-demand labels appear only for the value 1, while the survey rows appear for any
        // nonzero value.
        cepEligibility?.let { eligibility ->
            eligibility.isLiveEligibility()?.let { isLiveEligible ->
                if(isLiveEligible==1){
                    layoutBottomSheetBinding.liveEligibilityLabel.visibility=View.VISIBLE
                    layoutBottomSheetBinding.liveEligibilityValue.visibility=View.VISIBLE
                }
            }
            eligibility.getCreditPoint()?.let {
                layoutBottomSheetBinding.creditPointsText.visibility=View.VISIBLE
                // Example: a credit point of 2 gives "<CREDIT_SCORE> : 2
                // (<CREDIT_AWARDED_ON_COMPLETION>)" with the two string resources filled in.
                layoutBottomSheetBinding.creditPointsText.text=getString( R.string.CREDIT_SCORE) +" : $it (" + getString(R.string.CREDIT_AWARDED_ON_COMPLETION)+")"
            }
            eligibility.getEligibilityPercentage()?.let{
                layoutBottomSheetBinding.eligibilityPercentageText.visibility=View.VISIBLE
                // Example: 75 renders as "• <MIN_SESSION_WATCHED> : 75%"; the quiz and on-demand
                // percentage rows follow the same pattern.
                layoutBottomSheetBinding.eligibilityPercentageText.text="• "+getString(R.string.MIN_SESSION_WATCHED)+" : $it%"
            }
            eligibility.getQuizPercentage()?.let{
              layoutBottomSheetBinding.quizPercentageText.visibility=View.VISIBLE
              layoutBottomSheetBinding.quizPercentageText.text="• "+getString(R.string.QUIZ_SCORE)+" : $it%"

            }
            eligibility.isSurveyFilled()?.let { isSurveyEligible ->
                if(isSurveyEligible!=0){
                        layoutBottomSheetBinding.surveyFilledText.visibility=View.VISIBLE
                        layoutBottomSheetBinding.surveyFilledText.text="• "+getString(R.string.SURVEY_SHOULD_FILLED)
                }
            }
            eligibility.isOnDemandEligibility()?.let{isOnDemandEligibility ->
                if(isOnDemandEligibility==1){
                    layoutBottomSheetBinding.onDemandEligibilityLabel.visibility=View.VISIBLE
                    layoutBottomSheetBinding.onDemandEligibilityValue.visibility=View.VISIBLE
                }
            }
            eligibility.getOnDemandEligibilityPercentage()?.let{
                layoutBottomSheetBinding.onDemandEligibilityPercentageText.visibility=View.VISIBLE
                layoutBottomSheetBinding.onDemandEligibilityPercentageText.text="• "+getString(R.string.MIN_SESSION_WATCHED)+" : $it%"
            }
            eligibility.isOnDemandSurveyFilled()?.let{isSurveyEligible->
                if(isSurveyEligible!=0){
                    layoutBottomSheetBinding.onDemandSurveyFilledText.visibility=View.VISIBLE
                    layoutBottomSheetBinding.onDemandSurveyFilledText.text="• "+getString(R.string.SURVEY_SHOULD_FILLED)
                }
            }
            // The validity string is parsed as UTC with milliseconds and a literal Z. It is then
            // shown in the device's default time zone as day-month-year with a 12-hour clock and
            // AM/PM marker.
            eligibility.getOnDemandValidity()?.let{validity ->
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                val outputFormat = SimpleDateFormat("dd-MM-yyyy, hh:mm a")
                val date = inputFormat.parse(validity)
                val formattedDate = outputFormat.format(date)
                layoutBottomSheetBinding.onDemandValidityText.visibility=View.VISIBLE
                layoutBottomSheetBinding.onDemandValidityText.text="• "+getString(R.string.VALIDITY) +" : $formattedDate"
            }
            eligibility.getOnDemandQuizPercentage()?.let{
                layoutBottomSheetBinding.onDemandQuizPercentageText.visibility=View.VISIBLE
                layoutBottomSheetBinding.onDemandQuizPercentageText.text="• "+getString(R.string.QUIZ_SCORE)+" : $it%"
            }
        }

      return getBottomSheet()
    }

    companion object {

        /**
         * Class name, usable as the fragment tag when showing this sheet.
         */
        @JvmField
        val TAG: String = CpeCreditBottomSheet::class.java.simpleName
    }
}
