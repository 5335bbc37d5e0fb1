package app.common

import app.ui.SessionDetailBottomSheet

/**
 * Gives the session sheet's content a bottom padding as tall as the join bar laid over it, so its
 * last rows can be scrolled clear of the bar.
 */
class ViewHeightRunnable(private val sheet: SessionDetailBottomSheet, private val height: Int) : Runnable {
    override fun run() {
        val content = sheet.layoutBottomSheetBinding.root
        content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, height)
    }
}
