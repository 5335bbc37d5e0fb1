/*
 * Shows a bottom sheet that asks about calendar sync or confirms it. The caller sets
 * syncCalendarState and listener before the dialog is created, because onCreateDialog reads the
 * state only once to choose the texts and the sections that are visible. While the sheet slides
 * between collapsed and expanded, a notch view shrinks and the window dim is switched off at full
 * expansion. Hiding the sheet dismisses the fragment. Each handled button calls the listener, if
 * one is set, and then dismisses.
 */
package app.synccalendar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.ui.fragments.mySchedule.MyScheduleViewPagerFragment.SyncCalendarState
import app.databinding.DialogActionBinding
import extensions.hide
import extensions.show
import app.base.BaseBottomSheetDialogFragment
import com.torritra.listeners.SyncCalendarListener

class SyncCalendarBottomSheet : BaseBottomSheetDialogFragment(TAG), View.OnClickListener {
    companion object {
        /**
         * This tag is passed to the base class constructor.
         */
        val TAG = SyncCalendarBottomSheet::class.java.simpleName
    }

    /**
     * These three are assigned in onCreateDialog. Reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var layoutBottomSheetBinding: DialogActionBinding
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * This is read only during onCreateDialog. Changing it later does not update the views.
     */
    var syncCalendarState = SyncCalendarState.NONE
    /**
     * With no listener the buttons still dismiss the sheet, but no callback runs.
     */
    var listener: SyncCalendarListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The dim is added at the start so that it shows while collapsed. onSlide clears it and
        // adds it back.
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_sync_calendar_bottom_sheet,
                null,
                false
            )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)
        bottomSheetBehavior =
            BottomSheetBehavior.from(
                (layoutBottomSheetBinding.root.parent) as View
            )
        // The dimension is truncated to whole pixels. It is 0 if there are no resources, and then
        // the notch never shows.
        val notchHeight = this.resources?.getDimension(R.dimen._10dp)?.toInt() ?: 0
        layoutBottomSheetBinding.rootLayout.updateLayoutParams {
            height = notchHeight
        }
        bottomSheetBehavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // Swiping the sheet away dismisses the fragment instead of leaving an invisible
                // dialog.
                if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // slideOffset runs from -1 (hidden) to 0 (collapsed) to 1 (expanded). Only the
                // collapsed-to-expanded range changes the notch and the dim.
                if (slideOffset in 0.0..1.0) {
                    // The notch shrinks and the dim goes away as the sheet expands
                    var adjustableV = 1 - slideOffset
                    notchHeight.let {
                        layoutBottomSheetBinding.rootLayout.updateLayoutParams {
                            // The height scales by 1 - slideOffset: at slideOffset = 0.25 a 40 px
                            // notch becomes 30 px, and at slideOffset = 1 it is 0.
                            height = (it * adjustableV).toInt()
                        }
                    }
                    // adjustableV reaches 0 only at full expansion. Any lower position brings the
                    // dim back.
                    if (adjustableV <= 0f) {
                        bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    } else {
                        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    }
                }
            }
        })

        // NONE, and any state without a branch, leaves the inflated layout as it is.
        when (syncCalendarState) {
            SyncCalendarState.SYNC_REQUIRED -> {
                layoutBottomSheetBinding.layoutPreference.show()
                layoutBottomSheetBinding.subtitleText.text =
                    getString(R.string.SYNC_WITH_CALENDAR_MESSAGE)
                layoutBottomSheetBinding.titleText.text =
                    getString(R.string.SYNC_WITH_CALENDAR_TITLE)
                layoutBottomSheetBinding.middleLayout.hide()
            }
            // This branch shows the same content as SYNC_REQUIRED.
            SyncCalendarState.RE_SYNC_REQUIRED -> {
                layoutBottomSheetBinding.layoutPreference.show()
                layoutBottomSheetBinding.subtitleText.text =
                    getString(R.string.SYNC_WITH_CALENDAR_MESSAGE)
                layoutBottomSheetBinding.titleText.text =
                    getString(R.string.SYNC_WITH_CALENDAR_TITLE)
                layoutBottomSheetBinding.middleLayout.hide()
            }
            // Here the preference section is hidden and the middle section is shown in its place.
            SyncCalendarState.ALREADY_IN_SYNC -> {
                layoutBottomSheetBinding.layoutPreference.hide()
                layoutBottomSheetBinding.subtitleText.text =
                    getString(R.string.EMAIL_SENT_MESSAGE)
                layoutBottomSheetBinding.titleText.text =
                    getString(R.string.EMAIL_SENT_TITLE)
                layoutBottomSheetBinding.middleLayout.show()
            }
            else -> {}
        }

        // The same theme colour, found by its key, is passed as both colour arguments.
        layoutBottomSheetBinding.contentLayout.background =
            BackgroundDrawableBuilder.build(
                HDSThemeColorHelper
                    .getColorForKey(
                        requireContext(),
                        getString(R.string.ACCENT_COLOR_PRESSED_10)
                    ),
                0.0f,
                0,
                HDSThemeColorHelper
                    .getColorForKey(
                        requireContext(),
                        getString(R.string.ACCENT_COLOR_PRESSED_10)
                    ),
                0
            )
        // All four views share onClick, which acts on the view id. A view whose id is not listed
        // there does nothing when clicked.
        layoutBottomSheetBinding.secondButton.setOnClickListener(this)
        layoutBottomSheetBinding.firstButton.setOnClickListener(this)
        layoutBottomSheetBinding.thirdButton.setOnClickListener(this)
        layoutBottomSheetBinding.contentLayout.setOnClickListener(this)

        return bottomSheet
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnCancel -> {
                // The listener is called before dismiss, so the callback runs while the fragment
                // is still attached.
                listener?.onCancelSyncClicked()
                dismiss()
            }
            R.id.btnConfirm -> {
                listener?.onConfirmSyncClicked()
                dismiss()
            }
            // This button only closes the sheet and does not call the listener.
            R.id.btnGotIt -> {
                dismiss()
            }
            R.id.llHowToAdd -> {
                listener?.onSyncInstructionClicked()
                dismiss()
            }
        }
    }
}
