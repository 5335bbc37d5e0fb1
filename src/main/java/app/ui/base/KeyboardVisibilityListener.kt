/*
 * Watches a view's height on each global layout and reports true to the callback when it shrinks
 * and false when it grows.
 */
package app.ui.base

import android.view.View
import android.view.ViewTreeObserver
import callbacks.KeyboardCallback

class KeyboardVisibilityListener(private val watchedView: View, private val callback: KeyboardCallback) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Zero until the first layout, so the first pass only records a baseline; equal heights report
     * nothing.
     */
    var lastHeight: Int = 0
    override fun onGlobalLayout() {
        val height = watchedView.height
        // a shrinking view means the soft keyboard has opened
        if (lastHeight != 0) {
            if (lastHeight > height) {
                callback.onKeyboardVisibilityChanged(true)
            } else if (lastHeight < height) {
                callback.onKeyboardVisibilityChanged(false)
            }
        }
        lastHeight = height
    }
}
