/*
 * Draws a count badge: a square text view with centered, medium-weight text on a layered
 * background. The constructor picks font size and bounds from a size variant, then loads the
 * border_with_padding layer list into layerDrawable. It colors that drawable's layers and only
 * afterwards sets it as the background. The three apply methods recolor layers of that shared
 * drawable, or the text, resolving strings with HDSThemeColorHelper.getColorForKey unless
 * shouldGenerateColor is true.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.ColorAlpha

class HDSCountTextView : HDSCustomThemeTextView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
        val customAttributes = context.obtainStyledAttributes(attrs, R.styleable.HDSCountTextView, defStyleAttr, 0)

        // Each color falls back to a string resource when its attribute is absent.
        val backgroundColor = customAttributes.getString(R.styleable.HDSCountTextView_hds_textview_drawable_bg_color)
            ?: context.resources.getString(R.string.PRIMARY_COLOR)
        val strokeColor = customAttributes.getString(R.styleable.HDSCountTextView_hds_textview_drawable_border_color)
            ?: context.resources.getString(R.string.STATE_STROKE_80)
        val textColor = customAttributes.getString(R.styleable.HDSCountTextView_hds_textview_font_color)
            ?: context.resources.getString(R.string.PRIMARY_FONT_COLOR)
        // The size variant is read at raw index 0 and defaults to 0. A value outside 0 to 6 leaves
        // sizeInt at 0 and the font size at 12.
        val size = customAttributes.getInt(0, 0)
        var sizeInt = 0
        var fontSizeInt = 12F

        // Each size variant sets the font size and the square bounds of the badge
        when (size) {
            0 -> {
                sizeInt = resources.getDimension(R.dimen._23sdp).toInt()
            }
            1 -> {
                sizeInt = resources.getDimension(R.dimen._28sdp).toInt()
                fontSizeInt = 14F
            }
            2 -> {
                sizeInt = resources.getDimension(R.dimen._36sdp).toInt()
                fontSizeInt = 16F
            }
            3 -> {
                sizeInt = resources.getDimension(R.dimen._46sdp).toInt()
                fontSizeInt = 18F
            }
            4 -> {
                sizeInt = resources.getDimension(R.dimen._56sdp).toInt()
                fontSizeInt = 20F
            }
            5 -> {
                sizeInt = resources.getDimension(R.dimen._66sdp).toInt()
                fontSizeInt = 22F
            }
            6 -> {
                sizeInt = resources.getDimension(R.dimen._76sdp).toInt()
                fontSizeInt = 24F
            }
        }
        setCustomTextSize(fontSizeInt)
        // Equal min and max for both dimensions hold the badge to a sizeInt square. For variant 1
        // that is the _28sdp dimension truncated to an int.
        setMaxHeight(sizeInt)
        setMaxWidth(sizeInt)
        setMinimumWidth(sizeInt)
        setMinimumHeight(sizeInt)
        setGravity(Gravity.CENTER)
        setIncludeFontPadding(false)
        typeface = ResourcesCompat.getFont(context,R.font.cc_poppins_medium_500)

        // The cast requires the drawable to be a layer list. The apply calls must follow this
        // assignment because they look up layers in layerDrawable. setBackground comes last so the
        // drawable is attached already colored.
        layerDrawable = ContextCompat.getDrawable(context,R.drawable.border_with_padding) as LayerDrawable
        applyBackgroundColors(backgroundColor)
        applyBorderColor(strokeColor)
        applyTextColor(textColor)
        setBackground(layerDrawable)
        customAttributes.recycle()
    }
    /**
     * Kotlin runs this initializer before the secondary constructor body, so this null does not
     * overwrite the drawable assigned there.
     */
    var layerDrawable: LayerDrawable? = null
    /**
     * Fills both layers bg1 and bg2 with one color, and layerDrawable must already be loaded. Null
     * or empty input paints them white rather than leaving them unchanged.
     */
    fun applyBackgroundColors(hexColorCode: String?, shouldGenerateColor: Boolean = false) {
        if (!hexColorCode.isNullOrEmpty()){
            val hexColor = if (!shouldGenerateColor) {
                HDSThemeColorHelper.getColorForKey(context, hexColorCode)
            } else {
                hexColorCode.replace("#", "")
                // The string is parsed as given, including its '#'. It must be a form
                // Color.parseColor accepts, such as "#RRGGBB", or an IllegalArgumentException is
                // thrown.
                Color.parseColor(hexColorCode)
            }
            (layerDrawable?.findDrawableByLayerId(R.id.bg1) as GradientDrawable).setColor(hexColor)
            (layerDrawable?.findDrawableByLayerId(R.id.bg2) as GradientDrawable).setColor(hexColor)
        }
        else {
            "#FFFFFF".replace("#", "")
            val hexColor = Color.parseColor("#FFFFFF")
            (layerDrawable?.findDrawableByLayerId(R.id.bg1) as GradientDrawable).setColor(hexColor)
            (layerDrawable?.findDrawableByLayerId(R.id.bg2) as GradientDrawable).setColor(hexColor)
        }
    }

    /**
     * Only the border layer is recolored. Null or empty input leaves it as it was, unlike the
     * background, which falls back to white.
     */
    fun applyBorderColor(hexColorCode: String?, shouldGenerateColor: Boolean = false) {
        if (!hexColorCode.isNullOrEmpty()) {
            // On the generated path any '#' is stripped and a new '#' plus the alpha digits go in
            // front, so "#1A2B3C" becomes "#" + alpha + "1A2B3C".
            val hexColor = if (!shouldGenerateColor) {
                HDSThemeColorHelper.getColorForKey(context, hexColorCode)
            } else {
                // The alpha from ColorAlpha.toAlphaHex(80) is prepended, so the input should
                // carry RGB digits only.
                Color.parseColor(
                    "#${ColorAlpha.toAlphaHex(80)}" + hexColorCode.replace("#", "")
                )
            }
            (layerDrawable?.findDrawableByLayerId(R.id.border) as GradientDrawable).setColor(hexColor)
        }
    }

    /**
     * Null or empty input keeps the current text color.
     */
    fun applyTextColor(hexColorCode: String?, shouldGenerateColor: Boolean = false) {
        if (!hexColorCode.isNullOrEmpty()) {
            val hexColor = if (!shouldGenerateColor) {
                HDSThemeColorHelper.getColorForKey(context, hexColorCode)
            } else {
                hexColorCode.replace("#", "")
                Color.parseColor(hexColorCode)
            }
            setTextColor(hexColor)
        }
    }
}
