/*
 * Shows an info message as a themed text view with a rounded, bordered background and a leading
 * icon. The constructor reads the HDSCustomInfo attributes by position. It then applies the
 * background, icon, font color, a text size of 14 and even padding, and recycles the typed array
 * last. Callers can restyle the view later through setInfoBackgroundColor and
 * setLeftDrawableIconAndColor, and both choose their color handling with an isSelected flag.
 */
package com.torritra.hdscomponents.info

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import app.text.ColorText
import com.torritra.hdscomponents.util.ColorAlpha
import androidx.core.content.res.ResourcesCompat

class HDSCustomInfoView : HDSCustomThemeTextView {

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context)
        // Attributes are read by index into the HDSCustomInfo styleable array, so indices 0 to 5
        // must match the order declared there. Missing strings become empty, and
        // setInfoBackgroundColor then applies no background.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomInfo, defStyleAttr, 0)
        val bckg = ta.getString(0) ?: ""
        val stroke = ta.getString(1) ?: ""
        val fontColor = ta.getString(2) ?: ""
        // Without attribute 3 the view shows the default info icon.
        val drawable = ta.getResourceId(
            3,
            R.drawable.ic_hds_info
        )
        val iconColor = ta.getString(5) ?: ""
        // Padding falls back to _12sdp, is cut to whole pixels and is used on all four sides.
        val padding = ta.getDimension(
            4,
            context.resources.getDimension(R.dimen._12sdp)
        ).toInt()

        gravity = Gravity.CENTER_VERTICAL
        typeface = ResourcesCompat.getFont(
            context,
            R.font.cc_poppins_regular_400
        )
        setInfoBackgroundColor(bckg, stroke)
        setLeftDrawableIconAndColor(drawable, iconColor)
        setFontColor(fontColor)
        setCustomTextSize(14f)
        setPadding(padding, padding, padding, padding)
        // Recycled only after every attribute has been read, since the array must not be read once
        // recycled.
        ta.recycle()
    }

    fun setInfoBackgroundColor(
        backgroundColor: String?,
        borderColor: String?,
        isSelected: Boolean = false
    ) {
        val alpha = ColorAlpha.toAlphaHex(0)
        // A null or empty background leaves the current background in place, and the border color
        // is then ignored as well.
        if (!backgroundColor.isNullOrEmpty()) {

            // Unselected colors are treated as theme keys for HDSThemeColorHelper. Selected ones
            // go through ColorText.appendColored with a builder that starts with '#' plus the
            // alpha string.
            val colorValue =
                if (!isSelected) HDSThemeColorHelper.getColorForKey(
                    context,
                    backgroundColor
                )
                else ColorText.appendColored(
                    backgroundColor,
                    "#",
                    "",
                    false,
                    4,
                    StringBuilder().append('#').append(alpha),
                    backgroundColor
                )

            // The border falls back to the background color when none is given
            var strokeValue = colorValue

            if (!borderColor.isNullOrEmpty()) {
                strokeValue = if (!isSelected) HDSThemeColorHelper.getColorForKey(
                    context,
                    borderColor
                )
                else ColorText.appendColored(
                    borderColor,
                    "#",
                    "",
                    false,
                    4,
                    StringBuilder().append('#').append(alpha),
                    borderColor
                )
            }

            // Border width is 1sdp and corner radius 12sdp, both read in pixels. The width is
            // truncated to an int.
            val stroke = resources.getDimension(R.dimen._1sdp).toInt()
            val radius = resources.getDimension(R.dimen._12sdp)

            this.background =
                BackgroundDrawableBuilder.build(colorValue, radius, stroke, strokeValue, 0)
        }
    }

    fun setLeftDrawableIconAndColor(
        drawableId: Int,
        drawableColor: String?,
        isSelected: Boolean = false
    ) {
        val padding = resources.getDimension(R.dimen._12sdp).toInt()
        // Only the left slot gets a drawable, and the zeros clear top, right and bottom. Intrinsic
        // bounds keep the icon at its own size.
        setCompoundDrawablesWithIntrinsicBounds(
            drawableId,
            0,
            0,
            0
        )
        compoundDrawablePadding = padding
        setDrawableTintColor(drawableColor, isSelected)
    }

}
