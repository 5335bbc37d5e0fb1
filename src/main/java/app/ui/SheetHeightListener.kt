package app.ui

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import app.common.ViewHeightRunnable

class SheetHeightListener(private val layout: LinearLayout, private val sheet: SessionDetailBottomSheet) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Runs on every layout, so the padding follows the bar as it shows and hides: posts its
        // height to the sheet, 0 while it is hidden.
        val height = if (layout.isShown) layout.height else 0
        sheet.rootView?.post(ViewHeightRunnable(sheet, height))
    }
}
