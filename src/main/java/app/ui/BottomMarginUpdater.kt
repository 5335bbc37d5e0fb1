/*
 * A Runnable that, when run, sizes the parent's bottom margin to the natural height of a view, so
 * the parent sits clear of it. The view is measured with UNSPECIFIED specs, its measured height
 * becomes the parent's bottomMargin, and the container is asked to lay out again so the new margin
 * takes effect.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.config.AppConfig

class BottomMarginUpdater(
    private val parent: CoordinatorLayout?,
    private val view: View,
    private val container: FrameLayout,
    private val mode: Int
) : Runnable {
    override fun run() {
        // Mode 0 takes the first branch; any other value takes the second, which also reads
        // AppConfig.instance before the same measure-and-margin steps.
        when (mode) {
            0 -> {
                // parent must be non-null and carry MarginLayoutParams, or this throws before any
                // margin is set.
                val params = parent!!.layoutParams as ViewGroup.MarginLayoutParams
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                params.bottomMargin = view.measuredHeight
                // Setting bottomMargin alone changes nothing on screen until a layout pass runs,
                // hence the request.
                container.requestLayout()
            }
            else -> {
                val config = AppConfig.instance
                val params = parent!!.layoutParams as ViewGroup.MarginLayoutParams
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                params.bottomMargin = view.measuredHeight
                container.requestLayout()
            }
        }
    }
}
