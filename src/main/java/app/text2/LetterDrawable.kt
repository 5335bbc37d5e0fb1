package app.text2

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape

/**
 * A shape filled with the builder's color, with its text (a chip's initial) drawn in white at
 * the centre, half as high as the shape.
 */
class LetterDrawable(builder: Builder) : ShapeDrawable(builder.shape) {

    private val text = builder.text

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    init {
        paint.color = builder.color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val area = bounds
        textPaint.textSize = minOf(area.width(), area.height()) / 2f
        canvas.drawText(text, area.exactCenterX(), area.exactCenterY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
    }

    class Builder {
        var shape: Shape = RectShape()
        var color: Int = Color.GRAY
        var text: String = ""
    }
}
