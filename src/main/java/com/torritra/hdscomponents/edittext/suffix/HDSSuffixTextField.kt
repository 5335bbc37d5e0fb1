/*
 * A text field that keeps space on its right for a suffix string and can show a tinted start icon.
 * The init block builds the suffix paint from styled attributes, creates the right-hand drawable,
 * then calls setSuffix, which stores the text and installs both compound drawables. Each measure
 * pass recomputes suffixWidth from the paint. getCompoundPaddingRight then adds that width,
 * rounded up, so typed text stops before the suffix area.
 */
package com.torritra.hdscomponents.edittext.suffix

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet

import androidx.core.graphics.drawable.DrawableCompat

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper

import drawable.SuffixDrawable

import kotlin.math.ceil

class HDSSuffixTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HDSBaseTextField(context, attrs, defStyleAttr) {

    private var mSuffix: String? = ""

    val suffix: String
        get() = mSuffix ?: ""

    var startIcon: Drawable? = null

    var suffixPaint: TextPaint? = null

    var mSuffixDrawable: Drawable? = null

    /**
     * Starts at 10 so padding has a value before the first measure; onMeasure later replaces it.
     */
    private var suffixWidth = 10f

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HDSSuffixTextField, defStyleAttr, 0)
        val startIcon = typedArray.getString(1)
        var suffixTextColor = typedArray.getString(0)

        suffixPaint = TextPaint().apply {
            textSize = resources.getDimension(R.dimen._9ssp)
            // Uses the PRIMARY_FONT_COLOR key when the attribute at index 0 is absent.
            color = HDSThemeColorHelper
                .getColorForKey(
                    context,
                    suffixTextColor ?: resources.getString(R.string.PRIMARY_FONT_COLOR)
                )
            textAlign = Paint.Align.RIGHT
        }

        mSuffixDrawable = SuffixDrawable(this)

        // This must follow the paint and drawable setup, because setSuffix installs
        // mSuffixDrawable; the attribute at index 1 supplies the suffix text.
        setSuffix(startIcon ?: "", 10f)

        typedArray.recycle()
    }

    override fun getCompoundPaddingRight(): Int {
        var padding = super.getCompoundPaddingRight()
        // ceil stops a fractional width from being truncated, so a width of 10.2 becomes 11
        // pixels.
        padding += ceil(suffixWidth.toDouble()).toInt()
        return padding
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mSuffix?.let {
            // The leading space is measured as well, leaving a gap before the suffix; a null paint
            // gives 0.
            suffixWidth = suffixPaint?.measureText(" $it") ?: 0f
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setSuffix(suffix: String, width: Float = 15f, iconDrawable: Drawable? = null) {
        mSuffix = suffix
        suffixWidth = width

        // Without an iconDrawable, the previous startIcon stays in place.
        iconDrawable?.let {
            startIcon = DrawableCompat.wrap(it)?.apply {
                setTint(
                    HDSThemeColorHelper
                        .getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
                )
            }
        }
        setCompoundDrawablesWithIntrinsicBounds(
            this.startIcon,
            null,
            mSuffixDrawable,
            null
        )
    }

}
