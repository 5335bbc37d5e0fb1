package app.extensions

import androidx.core.widget.NestedScrollView
import app.listeners.ScrollStateListener

/**
 * Scroll helpers of the list screens.
 */
object MathUtils {

    /**
     * Reports true while the view scrolls and false once a scroll has settled (no change for
     * 300 ms).
     */
    @JvmStatic
    fun setScrollListener(view: NestedScrollView, listener: ScrollStateListener) {
        val idle = Runnable { listener.onScrollStateChanged(false) }
        view.setOnScrollChangeListener { v: NestedScrollView, _: Int, _: Int, _: Int, _: Int ->
            listener.onScrollStateChanged(true)
            v.removeCallbacks(idle)
            v.postDelayed(idle, 300)
        }
    }

    /**
     * Reports whether the view can still scroll down, each time it scrolls.
     */
    @JvmStatic
    fun setOnScrollStateListener(view: NestedScrollView, listener: ScrollStateListener) {
        view.viewTreeObserver.addOnScrollChangedListener {
            listener.onScrollStateChanged(view.canScrollVertically(1))
        }
    }
}
