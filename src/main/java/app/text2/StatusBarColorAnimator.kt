/*
 * Recolours the status bar, and a toolbar when one is given, on each frame of a ValueAnimator.
 * Each frame mixes startColor and endColor by the animator's current animated fraction through
 * HelperFunctionality.blendColors.
 */
package app.text2

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.Window

import androidx.appcompat.widget.Toolbar

import com.torritra.hdscomponents.util.HelperFunctionality

class StatusBarColorAnimator(
    val startColor: Int,
    val endColor: Int,
    val window: Window?,
    val toolbar: Toolbar?
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction: Float = animation.getAnimatedFraction()
        val blendedColor: Int = HelperFunctionality.blendColors(startColor, endColor, fraction)
        // window must be non-null, or the !! throws NullPointerException on the first frame.
        window!!.setStatusBarColor(blendedColor)
        if (toolbar != null) {
            val blendedToolbarColor: Int = HelperFunctionality.blendColors(
                startColor, endColor, fraction
            )
            toolbar.setBackground(ColorDrawable(blendedToolbarColor))
        }
    }
}
