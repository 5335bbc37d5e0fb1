/*
 * Draws content clipped to a path and, if the stroke width is above zero, a rounded-rect border on
 * top within the same clip.
 */
package app.drawing

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.annotation.ColorInt

/**
 * Helper class for rounded corners with outer clipping.
 */
internal class RoundedStrokeClip(
    var radius: Float,
    @ColorInt color: Int,
    strokeWidth: Float
) {
    val path = Path()

    /**
     * Must be set before drawClipped whenever paint is non-null, because the border is drawn from
     * it.
     */
    lateinit var rectF: RectF
    var paint: Paint? = null

    init {
        if (strokeWidth <= 0) {
            paint = null
        } else {
            paint = Paint()
            paint!!.style = Paint.Style.STROKE
            paint!!.isAntiAlias = true
            paint!!.color = color
            paint!!.strokeWidth = strokeWidth
        }
    }

    /**
     * The clip is undone by restoreToCount afterwards. The border is drawn after the content,
     * while the clip is still active, so any part of it outside path is cut off.
     */
    fun drawClipped(canvas: Canvas, draw: (Canvas) -> Unit) {
        val save = canvas.save()
        canvas.clipPath(path)
        draw(canvas)
        paint?.let { canvas.drawRoundRect(rectF, radius, radius, it) }
        canvas.restoreToCount(save)
    }

}
