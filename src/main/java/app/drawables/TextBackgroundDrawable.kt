package app.drawables

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Background of a reaction label in the chat options: a round spot in [paint]'s colour, shown when
 * setShowBackground(true), behind the view's text.
 */
class TextBackgroundDrawable(private val view: TextView, private val text: String) : Drawable() {

    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var showBackground = false

    fun setShowBackground(show: Boolean) {
        showBackground = show
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        if (!showBackground || text.isEmpty()) return
        val radius = minOf(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
