/*
 * Shows a bottom sheet with two buttons, one that starts a quiz (subtitleText) and one that starts
 * a survey (titleText), each labelled with its CTA name and shown with a tinted history icon when
 * its response type contains "PARTIAL". The caller must assign quizResponseType,
 * surveyResponseType, quizCtaName and surveyCtaName before the dialog is created, because
 * onCreateDialog reads them. Cancelling, tapping outside, or the sheet reaching the hidden or
 * collapsed state after setup all finish the hosting activity. While the sheet is dragged, a slide
 * callback shrinks the notch row and toggles the dim behind the window.
 */
package app.belvavia

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.base.BaseBottomSheetDialogFragment
import app.databinding.ListItemBinding2
import app.synccalendar.SyncCalendarBottomSheet

class QuizSurveyBottomSheet: BaseBottomSheetDialogFragment(SyncCalendarBottomSheet::class.java.simpleName), View.OnClickListener{

    /**
     * Passes subtitleText as the clicked view to QuizStartClickListener, then dismisses, so the
     * sheet closes after the quiz action starts.
     */
    private fun quizStart() {
        QuizStartClickListener(this, 0).onClick(binding.subtitleText)
        dismiss()
    }

    /**
     * Same pattern as quizStart, with titleText as the clicked view.
     */
    private fun surveyStart() {
        com.google.android.exoplayer2.ui.ScreenClickDispatcher(this).onClick(binding.titleText)
        dismiss()
    }

    /**
     * Read during onCreateDialog, so reading it unassigned throws
     * UninitializedPropertyAccessException there.
     */
    lateinit var quizCtaName: String
    lateinit var surveyCtaName: String

    /**
     * Both are assigned only in onCreateDialog, so their getters throw if called before the dialog
     * exists.
     */
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    lateinit var quizResponseType: String
    lateinit var surveyResponseType: String
    lateinit var quizTitle: String
    lateinit var surveyTitle: String
    lateinit var sourceScreen: String
    /** The survey the survey button opens, sent as "survey_id". */
    var surveyId: String? = null
    /** The session the survey belongs to, sent as "module_id". */
    @JvmField
    var agendaId: String? = null
    /** The quiz the quiz button opens, sent as "quiz_id". */
    lateinit var quizId: String


    companion object {
        val TAG: String = QuizSurveyBottomSheet::class.java.simpleName
    }

    private lateinit var binding: ListItemBinding2

    fun getBottomSheet(): BottomSheetDialog {
        return bottomSheet
    }


    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior
    }

    /**
     * The touch_outside view is the area around the sheet; tapping it finishes the whole activity,
     * not just the sheet.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)?.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Back press or any other cancel also ends the hosting activity.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }

    override fun onClick(view: View?) {
        TODO("Not yet implemented")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // window!! throws if the dialog has no window.
        getBottomSheet().window!!.let {
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            getBottomSheet().setCanceledOnTouchOutside(true)

            // Inflated with no parent and attachToRoot false, because setContentView below
            // attaches the root.
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.bottom_sheet_to_show_quiz_and_survey_buttons,
                    null,
                    false
                )

            getBottomSheet()!!.setContentView(binding.root)
            // The behavior is taken from the container that BottomSheetDialog wraps the content
            // in, not from the content itself.
            bottomSheetBehavior = BottomSheetBehavior.from(binding.root.parent as View)


            // getDimension returns pixels as a float; toInt truncates the fraction.
            val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
            binding.rowContainer.let {
                val params = it.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                params.height = notchHeight
                Log.d("dvdvdvdvdvdv", "" + notchHeight.toString())
                it.layoutParams = params
            }

            val deviceHeight = Resources.getSystem().displayMetrics.heightPixels
            val height = (Resources.getSystem().displayMetrics.heightPixels) / 3

            // PEEK_HEIGHT_AUTO lets the behavior work out the collapsed height itself.
            getBottomSheetBehavior().setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
            getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED)
            getBottomSheetBehavior().addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {

                    // Offsets below zero, reported while moving toward hidden, are skipped, so the
                    // notch only changes between the collapsed and expanded positions.
                    if (slideOffset in 0.0..1.0) {
                        // The notch shrinks as the sheet is dragged open
                        val deno = 1 - slideOffset
                        // With notchHeight 30 and slideOffset 0.25, this gives 30 * 0.75 = 22.5,
                        // truncated to 22 on the next line; at offset 1 the height is 0.
                        val num = notchHeight * deno
                        val value = num.toInt()
                        binding.rowContainer.let {
                            val params = it.layoutParams
                                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                            params.height = value
                            it.layoutParams = params
                        }

                        // Holds only at slideOffset 1, the fully expanded sheet, where the dim is
                        // removed; any smaller offset restores it.
                        if (1.0f - slideOffset <= 0f) {
                            getBottomSheet()!!.window!!.clearFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND
                            )
                        } else {
                            getBottomSheet()!!.window!!.addFlags(
                                WindowManager.LayoutParams.FLAG_DIM_BEHIND
                            )
                        }
                    }
                }

                // Both hidden and collapsed finish the activity, so dragging an expanded sheet
                // back down closes the screen.
                override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        requireActivity().finish()
                    }
                    if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                        requireActivity().finish()
                    }
                }
            })


            // Reading these lateinit values fails here if the caller did not set them before
            // showing the sheet.
            val quizResponse = quizResponseType
            val surveyResponse = surveyResponseType



            // Tinting is skipped when the view has no background drawable.
            binding.bottomPanel.background?.setTint(
                HDSThemeColorHelper.getColorForKey(
                        requireActivity(),
                        requireActivity().getString(R.string.ACCENT_COLOR)
                    )
            )
            binding.titleText.setTextColor(
                HDSThemeColorHelper.getColorForKey(
                        requireActivity(),
                        requireActivity().getString(R.string.TERTIARY_FONT_COLOR)
                    )
            )


            binding.topPanel.background?.setTint(
                HDSThemeColorHelper.getColorForKey(
                        requireActivity(),
                        requireActivity().getString(R.string.ACCENT_COLOR)
                    )
            )
            binding.subtitleText.setTextColor(
                HDSThemeColorHelper.getColorForKey(
                        requireActivity(),
                        requireActivity().getString(R.string.TERTIARY_FONT_COLOR)
                    )
            )

            binding.subtitleText.setOnClickListener {
                quizStart()
            }

            binding.titleText.setOnClickListener {
                surveyStart()
            }
            // Case-sensitive substring match, so any response type containing "PARTIAL" shows the
            // icon; otherwise the icon keeps its layout visibility.
            if (surveyResponse.contains("PARTIAL")){
                binding.rightIcon.visibility = View.VISIBLE

                val iconTint = HDSThemeColorHelper.getTertiaryFontColor(requireActivity())
                // The !! throws if the drawable cannot be loaded.
                val unwrappedDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_history)!!
                DrawableCompat.wrap(unwrappedDrawable).setTint(iconTint)
                binding.rightIcon.background = unwrappedDrawable
                binding.titleText.text= surveyCtaName
            }
            else{
                binding.titleText.text= surveyCtaName
            }

            if (quizResponse.contains("PARTIAL")){
                binding.leftIcon.visibility = View.VISIBLE

                val iconTint = HDSThemeColorHelper.getTertiaryFontColor(requireActivity())
                val unwrappedDrawable = AppCompatResources.getDrawable(requireActivity(), R.drawable.ic_history)!!
                DrawableCompat.wrap(unwrappedDrawable).setTint(iconTint)
                binding.leftIcon.background = unwrappedDrawable
                binding.subtitleText.text= quizCtaName
            }
            else{
                binding.subtitleText.text= quizCtaName
            }

        }
        return getBottomSheet()
    }
}
