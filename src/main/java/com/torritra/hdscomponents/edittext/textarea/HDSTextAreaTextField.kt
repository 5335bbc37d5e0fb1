/*
 * A text field that draws a suffix string through a drawable placed as its bottom compound
 * drawable. The init block sets fixed padding and builds a suffix paint (font, colour, right
 * alignment) from styled attributes. The drawable itself is only created in onSizeChanged, because
 * its x position depends on the view width. onSizeChanged then passes the stored suffixText to
 * setSuffix, which installs the drawable and redraws. getCompoundPaddingRight adds a fixed
 * dimension rather than a measured width.
 */
package com.torritra.hdscomponents.edittext.textarea

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet

import androidx.core.content.res.ResourcesCompat

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class HDSTextAreaTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HDSBaseTextField(context, attrs, defStyleAttr) {

    private var mSuffix: String? = ""

    val suffix: String
        get() = mSuffix ?: ""

    var suffixText: String = ""

    private var suffixPaint: TextPaint? = null

    private var suffixDrawable: Drawable? = null

    var oldWidth = 0

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HDSSuffixTextField, defStyleAttr, 0)

        // Padding is set once here; getCompoundPaddingRight adds another _14sdp on the right.
        setPadding(
            resources.getDimension(R.dimen._16dp).toInt(),
            resources.getDimension(R.dimen._8sdp).toInt(),
            resources.getDimension(R.dimen._36sdp).toInt(),
            resources.getDimension(R.dimen._8sdp).toInt()
        )

        val suffixString = typedArray.getString(1)
        // mSuffix is only set later, when onSizeChanged passes suffixText to setSuffix.
        suffixText = suffixString ?: ""
        val suffixTextColor = typedArray.getString(0)

        suffixPaint = TextPaint().apply {
            textSize = resources.getDimension(R.dimen._9ssp) // Text size.
        }

        // Get our font.
        val font: Typeface? = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)
        suffixPaint?.typeface = font
        // Uses the STATE_DISABLE_50 colour key when the attribute at index 0 is absent.
        suffixPaint?.color = HDSThemeColorHelper
            .getColorForKey(
                context,
                suffixTextColor ?: resources.getString(R.string.STATE_DISABLE_50)
            )
        suffixPaint?.textAlign = Paint.Align.RIGHT

        typedArray.recycle()
    }

    override fun getCompoundPaddingRight(): Int {
        var padding = super.getCompoundPaddingRight()
        padding += context.resources.getDimension(R.dimen._14sdp).toInt()
        return padding
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mSuffix?.let { suffixPaint?.measureText(" $it") }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        oldWidth = w
        // Integer division runs first. For w = 1000, 1000 / 4 = 250, and 250 * 2.1 gives 525.0. A
        // w of 1002 also gives 525.0, because the remainder is dropped.
        val startAxis = (w / 4 * 2.1).toFloat()

        suffixDrawable = object : Drawable() {
            override fun draw(canvas: Canvas) {
                // A null mSuffix draws nothing; otherwise the text is drawn at baseline y 0 of the
                // canvas.
                val text = mSuffix ?: return
                canvas.drawText(
                    text,
                    startAxis,
                    0f,
                    suffixPaint ?: TextPaint()
                )
            }

            override fun setAlpha(alpha: Int) {
            }

            override fun setColorFilter(colorFilter: ColorFilter?) {
            }

            override fun getOpacity(): Int {
                return PixelFormat.OPAQUE
            }
        }
        // The drawable is rebuilt on every size change and reinstalled here, so startAxis follows
        // the current width.
        setSuffix(suffixText, 10f)

        super.onSizeChanged(w, h, oldw, oldh)
    }

    fun setSuffix(suffix: String, width: Float = 10f) {
        mSuffix = suffix
        suffixText = suffix

        setCompoundDrawables(
            null,
            null,
            null,
            suffixDrawable
        )
        suffixPaint?.measureText(" $suffix")

        // Bounds come from the drawable's intrinsic size, which the anonymous drawable does not
        // override.
        setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            null,
            suffixDrawable
        )

        // Requests a redraw so the newly set suffix appears.
        invalidate()

    }

}
