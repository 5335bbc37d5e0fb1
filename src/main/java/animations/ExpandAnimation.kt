/*
 * Animation that sets the view's height to targetHeight times progress, so 200 at 0.5 gives 100.
 * On the last frame it switches to WRAP_CONTENT, and the final size follows the content.
 */
package animations

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Grows [view] to [targetHeight], then lets it wrap its content.
 */
class ExpandAnimation(private val view: View, private val targetHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        view.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
