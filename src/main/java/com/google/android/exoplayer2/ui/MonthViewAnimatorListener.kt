/*
 * Moves a SimpleMonthView vertically while a ValueAnimator runs, setting its y to the animator's
 * "PROGRESS" value on each frame and invalidating it so it redraws.
 */
package com.google.android.exoplayer2.ui

import android.animation.ValueAnimator
import com.aminography.primedatepicker.monthview.SimpleMonthView

class MonthViewAnimatorListener : ValueAnimator.AnimatorUpdateListener {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    constructor(target: SimpleMonthView) {
        kind = 2
        this.target = target
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The only constructor sets kind to 2, so the else branch handles every update.
        when (kind) {
            else -> {
                (target as SimpleMonthView).y =
                    (animation.getAnimatedValue("PROGRESS") as Float)
                target.invalidate()
                return
            }
        }
    }
}
