package app.bottomsheet

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.click.ClickActionHandler
import app.ui.BottomMarginUpdater
import app.ui.DatePickerDialogs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.amcoe2023.R

/**
 * Finishes the apply bar (layout_filter_bottom_button) that DialogShowListener pins to the bottom of
 * the date picker sheet: Apply hands the picked date and time on and closes the sheet, and the
 * sheet's coordinator gets a bottom margin of the bar's height so the calendar is not covered.
 * Posted after the bar is added to the container.
 */
class BottomButtonLayoutRunnable(
    private val coordinatorLayout: CoordinatorLayout?,
    private val bottomBar: View,
    private val datePicker: DatePickerDialogs,
    private val container: FrameLayout,
    private val bottomSheetDialog: BottomSheetDialog
) : Runnable {

    override fun run() {
        bottomBar.findViewById<LinearLayout>(R.id.llApply)
            ?.setOnClickListener(ClickActionHandler(datePicker, bottomSheetDialog))
        // Same margin as the filter sheet's bar: the bar's natural height.
        BottomMarginUpdater(coordinatorLayout, bottomBar, container, 0).run()
    }
}
