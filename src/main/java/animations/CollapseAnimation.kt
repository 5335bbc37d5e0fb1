/*
 * Animation that shrinks the view's layout height linearly from initialHeight and sets it GONE on
 * the final frame. Example: 200 at time 0.25 gives 200 - 50 = 150.
 */
package animations

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Shrinks [view] from [initialHeight] to nothing, then hides it.
 */
class CollapseAnimation(private val view: View, private val initialHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
