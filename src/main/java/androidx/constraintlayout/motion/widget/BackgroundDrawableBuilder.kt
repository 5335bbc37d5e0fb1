/*
 * Collects fill color, corner radius and stroke through the setters, and the instance build()
 * turns them into a new rectangular GradientDrawable. The static build takes every value at once,
 * plus the shape. Fields start at 0, so an unset color is fully transparent and an unset stroke
 * width draws no outline.
 */
package androidx.constraintlayout.motion.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Builds the filled, rounded and outlined backgrounds of chips, buttons and cards. Shape 0 is a
 * rectangle, 1 an oval.
 */
class BackgroundDrawableBuilder(context: Context) {
    private var cornerRadius = 0f
    private var strokeWidth = 0
    private var strokeColor = 0
    private var backgroundColor = 0

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setBackgroundColor(color: Int) {
        backgroundColor = color
    }

    /**
     * Each call makes a new drawable, so setter calls made later do not change drawables already
     * built.
     */
    fun build(): Drawable = build(backgroundColor, cornerRadius, strokeWidth, strokeColor, GradientDrawable.RECTANGLE)

    companion object {
        @JvmStatic
        fun build(fillColor: Int, cornerRadius: Float, strokeWidth: Int, strokeColor: Int, shape: Int): Drawable {
            val drawable = GradientDrawable()
            drawable.shape = shape
            drawable.cornerRadius = cornerRadius
            drawable.setColor(fillColor)
            drawable.setStroke(strokeWidth, strokeColor)
            return drawable
        }
    }
}
