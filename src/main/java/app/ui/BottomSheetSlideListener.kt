/*
 * Ties the profile sheet's layout to its bottom sheet's drag position and state. onSlide fades the
 * app bar in with the offset, shrinks the top spacer from notchHeight toward zero and pushes the
 * scroll view down by a margin scaled from colorHolder.element. onStateChanged turns window
 * dimming on only when the sheet is expanded and dismisses the sheet once it is hidden.
 */
package app.ui

import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class BottomSheetSlideListener(
    private val bottomSheetDialog: BottomSheetDialog,
    private val sheet: PeopleProfileBottomSheet,
    private val notchHeight: Int,
    private val colorHolder: Ref.IntRef
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // BottomSheetBehavior reports offsets below 0 between hidden and collapsed; those are
        // skipped, so alpha and sizes stay in range.
        if (slideOffset in 0.0..1.0) {
            sheet.layoutBottomSheetBinding.appBar.alpha = slideOffset
            if (slideOffset > 0.1) {
                sheet.layoutBottomSheetBinding.appBar.visibility = View.VISIBLE
            } else {
                sheet.layoutBottomSheetBinding.appBar.visibility = View.GONE
            }
            // The spacer shrinks linearly as the sheet rises: with notchHeight 100 and offset 0.25
            // it is 75, and 0 when fully expanded.
            val height =
                (notchHeight.times((1 - slideOffset))).toInt()

            val params = sheet.layoutBottomSheetBinding.relativeFirst.layoutParams
            params.height = height
            sheet.layoutBottomSheetBinding.relativeFirst.layoutParams = params

            val scrollParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )

            // The top margin grows with the offset and equals colorHolder.element at offset 1.0.
            scrollParams.setMargins(
                0,
                (slideOffset * colorHolder.element).toInt(),
                0,
                0
            )

            sheet.layoutBottomSheetBinding.scrollView.layoutParams = scrollParams
        }
    }

    override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
        // Every state except expanded, including dragging and settling, hides the app bar and
        // clears the dimming.
        if (BottomSheetBehavior.STATE_EXPANDED == newState) {
            bottomSheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            sheet.layoutBottomSheetBinding.appBar.visibility = View.VISIBLE
        } else {
            sheet.layoutBottomSheetBinding.appBar.visibility = View.GONE
            bottomSheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // This check is separate from the one above, so a hidden sheet first has its dimming
        // cleared and then is dismissed.
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            sheet.dismiss()
        }
    }
}
