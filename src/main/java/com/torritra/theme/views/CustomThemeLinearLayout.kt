package com.torritra.theme.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * LinearLayout whose background takes the theme colour named by customThemeColor (see
 * applyThemeBackground).
 */
class CustomThemeLinearLayout : LinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyThemeBackground(readThemeColorKey(attrs, R.styleable.CustomThemeLinearLayout, defStyleAttr))
    }

    /**
     * Gives the layout a rounded background of the theme colour named by backgroundColorKey with a
     * stroke of strokeWidth pixels in the theme colour named by strokeColorKey.
     */
    fun setBackgroundColorAndStrokeColor(backgroundColorKey: String, strokeColorKey: String, cornerRadius: Float, strokeWidth: Int) {
        val drawable = GradientDrawable()
        drawable.setColor(HDSThemeColorHelper.getColorForKey(context, backgroundColorKey))
        drawable.cornerRadius = cornerRadius
        drawable.setStroke(strokeWidth, HDSThemeColorHelper.getColorForKey(context, strokeColorKey))
        background = drawable
    }

    /**
     * As above, with the stroke drawn in dashes of dashWidth pixels (and gaps of the same size); 0
     * draws a solid stroke.
     */
    fun setBackgroundColorAndStrokeColor(backgroundColorKey: String, strokeColorKey: String, cornerRadius: Float, strokeWidth: Int, dashWidth: Int) {
        val drawable = GradientDrawable()
        drawable.setColor(HDSThemeColorHelper.getColorForKey(context, backgroundColorKey))
        drawable.cornerRadius = cornerRadius
        drawable.setStroke(strokeWidth, HDSThemeColorHelper.getColorForKey(context, strokeColorKey), dashWidth.toFloat(), dashWidth.toFloat())
        background = drawable
    }
}
