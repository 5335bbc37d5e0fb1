package com.torritra.hdscomponents.edittext.prefix

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import app.ui.touch.DrawableTouchListener

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Text field with a prefix (a dial code, a video platform ...) and a dropdown arrow at its start.
 * A tap on the prefix calls the OnPrefixClickListener (through DrawableTouchListener), which
 * usually shows a list and calls updatePrefix with the choice. The styleable gives the first
 * prefix (hds_prefix_text) and its colour key (hds_prefix_text_color, PRIMARY_FONT_COLOR when
 * unset).
 */
class HDSPrefixTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HDSBaseTextField(context, attrs, defStyleAttr) {

    fun interface OnPrefixClickListener {
        fun onPrefixClick()
    }

    @JvmField
    var onPrefixClickListener: OnPrefixClickListener? = null

    var mPrefix: String = ""
        private set

    private val prefixPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG)

    private val arrow: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.mtrl_ic_arrow_drop_down)?.let {
            DrawableCompat.wrap(it).mutate()
        }

    // Draws the prefix text, then the arrow, inside the bounds the field gives the start drawable.
    private val prefixDrawable = object : Drawable() {
        override fun draw(canvas: Canvas) {
            val textWidth = prefixPaint.measureText(mPrefix)
            val centerY = bounds.exactCenterY()
            canvas.drawText(
                mPrefix,
                bounds.left.toFloat(),
                centerY - (prefixPaint.descent() + prefixPaint.ascent()) / 2,
                prefixPaint
            )
            arrow?.let {
                val left = bounds.left + textWidth.toInt()
                val top = (centerY - it.intrinsicHeight / 2f).toInt()
                it.setBounds(left, top, left + it.intrinsicWidth, top + it.intrinsicHeight)
                it.draw(canvas)
            }
        }

        override fun getIntrinsicWidth(): Int =
            prefixPaint.measureText(mPrefix).toInt() + (arrow?.intrinsicWidth ?: 0)

        override fun getIntrinsicHeight(): Int =
            maxOf(prefixPaint.fontMetricsInt.run { bottom - top }, arrow?.intrinsicHeight ?: 0)

        override fun setAlpha(alpha: Int) {
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HDSPrefixTextField, defStyleAttr, 0)
        val prefixTextColor = typedArray.getString(R.styleable.HDSPrefixTextField_hds_prefix_text_color)
        val prefix = typedArray.getString(R.styleable.HDSPrefixTextField_hds_prefix_text)
        typedArray.recycle()

        prefixPaint.textSize = textSize
        prefixPaint.typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)
        prefixPaint.color = HDSThemeColorHelper.getColorForKey(
            context,
            prefixTextColor ?: resources.getString(R.string.PRIMARY_FONT_COLOR)
        )
        arrow?.setTint(
            HDSThemeColorHelper.getColorForKey(context, resources.getString(R.string.ACCENT_COLOR))
        )
        compoundDrawablePadding = resources.getDimension(R.dimen._8sdp).toInt()

        updatePrefix(prefix ?: "")
        setOnTouchListener(DrawableTouchListener(this))
    }

    /**
     * Shows a new prefix; the start drawable is set again so its width follows the text.
     */
    fun updatePrefix(prefix: String) {
        mPrefix = prefix
        setCompoundDrawablesWithIntrinsicBounds(prefixDrawable, null, null, null)
    }

    fun setDropDownClickListener(listener: OnPrefixClickListener) {
        onPrefixClickListener = listener
    }
}
