/*
 * Clips a FrameLayout's children to a rectangle whose four corners each have their own radius.
 * Each radius setter stores the value and calls invalidate, so the next dispatchDraw rebuilds the
 * clip path from the current radii. The clip covers the whole canvas and is removed again once the
 * children have drawn.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundedView : FrameLayout {

    var topLeftCornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var topRightCornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var bottomLeftCornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var bottomRightCornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchDraw(canvas: Canvas) {
        val save = canvas.save()
        val path = Path()
        // Path.addRoundRect takes x/y radius pairs in clockwise order from the top-left, so each
        // corner's radius is given twice, once per axis.
        val r = floatArrayOf(
            topLeftCornerRadius, topLeftCornerRadius,
            topRightCornerRadius, topRightCornerRadius,
            bottomRightCornerRadius, bottomRightCornerRadius,
            bottomLeftCornerRadius, bottomLeftCornerRadius
        )

        val rect = RectF(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat())
        path.addRoundRect(rect, r, Path.Direction.CW)

        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        // Restoring to the saved count drops the clip, so drawing after the children is not
        // clipped.
        canvas.restoreToCount(save)
    }
}
