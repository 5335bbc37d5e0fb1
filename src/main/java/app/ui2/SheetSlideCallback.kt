/*
 * Ties the agenda sheet's overlay, header height and secondary image to how far the bottom sheet
 * has slid and to the state it settles in.
 */
package app.ui2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SheetSlideCallback(
    private val sheet: AgendaFragment2,
    private val maxHeight: Int
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        println("Sliding offset = $slideOffset")
        // Between collapsed (0) and expanded (1) the overlay fades in and the header shrinks. An
        // offset of 0 gives 2×maxHeight, 0.5 gives maxHeight, and 1 gives 0.
        if (slideOffset >= 0 && slideOffset <= 1) {
            sheet.binding.viewOverlay.alpha = slideOffset
            val layout = sheet.binding.headerLayout
            val params = layout.layoutParams
            params.height = ((1 - slideOffset) * 2 * maxHeight).toInt()
            layout.layoutParams = params
        }
        // Below collapsed the offset runs from -1 (hidden) to 0, so t fades the image from 0 to 1.
        // Above collapsed the image stays fully opaque.
        val t = slideOffset + 1.0f
        if (t <= 1)
            sheet.binding.imageSecondary.alpha = t
        else
            sheet.binding.imageSecondary.alpha = 1.0f

    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Only the hidden state removes the image, and every other state shows it.
        when (newState) {
            BottomSheetBehavior.STATE_HIDDEN -> sheet.binding.imageSecondary.visibility =
                View.GONE

            BottomSheetBehavior.STATE_EXPANDED -> sheet.binding.imageSecondary.visibility =
                View.VISIBLE

            BottomSheetBehavior.STATE_COLLAPSED -> sheet.binding.imageSecondary.visibility =
                View.VISIBLE

            else -> sheet.binding.imageSecondary.visibility = View.VISIBLE
        }
    }
}
