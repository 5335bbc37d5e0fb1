/*
 * Draws the view's bitmap drawable as a circle inside a ring of border colour. onMeasure fixes the
 * view size and the inner size; onDraw takes half the inner width as the radius. onDraw stretches
 * the bitmap to the view size, wraps it in a shader, and paints a border disc with the image disc
 * on top. The border setters trigger a redraw. Every constructor creates both paints before any
 * draw.
 */
package com.torritra.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class CircularImageView : AppCompatImageView {
    private var borderPaint: Paint? = null
    /**
     * Size left after the border on both sides. It is set only in onMeasure, and onDraw uses half
     * of innerWidth as the image radius.
     */
    private var innerWidth = 0
    private var innerHeight = 0
    private var borderWidth = 0

    /**
     * The circle centre moves at once, but the radius comes from innerWidth, which changes only on
     * the next measure.
     */
    fun setBorderWidth(borderWidth: Int) {
        this.borderWidth = borderWidth
        invalidate()
    }

    private var bitmap: Bitmap? = null
    private var imagePaint: Paint? = null
    private var shader: BitmapShader? = null

    constructor(context: Context?) : super(context!!) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!, attrs
    ) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    ) {
        initPaints()
    }

    private fun initPaints() {
        imagePaint = Paint()
        imagePaint!!.isAntiAlias = true
        borderPaint = Paint()
        setBorderColor(Color.WHITE)
        borderPaint!!.isAntiAlias = true
        setLayerType(LAYER_TYPE_SOFTWARE, borderPaint)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        try {
            val drawable: Drawable? = getDrawable()
            bitmap = null
            if (drawable is BitmapDrawable) {
                // Any other drawable, or none, leaves bitmap null and nothing is drawn.
                bitmap = (drawable as BitmapDrawable).bitmap
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (bitmap != null) {
                // Stretches the bitmap to exactly the view size, ignoring its aspect ratio. The
                // shader is anchored at the canvas origin and so lines up with the view, and the
                // circle shows the middle of the stretched image.
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap!!, getWidth(), getHeight(), false
                )
                shader = BitmapShader(
                    scaledBitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
                imagePaint!!.setShader(shader)
                val radius = (innerWidth / 2).toFloat()
                // The border disc is drawn first and the image disc on top, so only a ring shows.
                // Example: width 100 and border 5 give innerWidth 90, radius 45, centre 50, border
                // radius 46 and image radius 41, leaving a 5-pixel ring.
                canvas.drawCircle(
                    borderWidth + radius,
                    borderWidth + radius, borderWidth + radius - 4.0f, borderPaint!!
                )
                canvas.drawCircle(
                    borderWidth + radius,
                    borderWidth + radius, radius - 4.0f, imagePaint!!
                )
            }
        } catch (e: Exception) {
        }
    }

    protected override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize: Int = MeasureSpec.getSize(widthMeasureSpec)
        // Outside EXACTLY mode the view takes its minimum size (android:minWidth or the
        // background's), not the inner size left by the previous measure.
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else suggestedMinimumWidth
        val heightMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        var height = if (heightMode == MeasureSpec.EXACTLY) heightSize else suggestedMinimumHeight
        // Two pixels are added outside EXACTLY mode before innerHeight is derived.
        if (heightMode != MeasureSpec.EXACTLY) height = height + 2
        innerWidth = width - 2 * borderWidth
        innerHeight = height - 2 * borderWidth
        setMeasuredDimension(width, height)
    }

    /**
     * borderPaint is null only before initPaints runs, and initPaints calls this only after
     * creating it.
     */
    fun setBorderColor(borderColor: Int) {
        if (borderPaint != null) {
            borderPaint!!.color = borderColor
        }
        this.invalidate()
    }
}
