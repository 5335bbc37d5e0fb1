package app.ui

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.common.ViewHeightRunnable

class SheetHeightListener(private val layout: LinearLayout, private val sheet: SessionDetailBottomSheet) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Runs once: it unregisters itself, then posts the measured height to the sheet.
        layout.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        val height = layout.height
        sheet.rootView?.post(ViewHeightRunnable(sheet, height))
    }
}
