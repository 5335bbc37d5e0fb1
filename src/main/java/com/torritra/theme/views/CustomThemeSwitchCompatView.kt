package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Switch whose thumb and track take the theme colour named by customThemeColor, ACCENT_COLOR when
 * unset, while checked; unchecked they use PRIMARY_COLOR and STATE_STROKE_80.
 */
class CustomThemeSwitchCompatView : SwitchCompat {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.appcompat.R.attr.switchStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val colorKey = readThemeColorKey(attrs, R.styleable.CustomThemeSwitchCompatView, defStyleAttr)
        val checkedColor = HDSThemeColorHelper.getColorForKey(
            context,
            if (!colorKey.isNullOrEmpty()) colorKey else context.getString(R.string.ACCENT_COLOR)
        )
        // The checked state is listed first; the empty set matches every other state.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        thumbTintList = ColorStateList(
            states,
            intArrayOf(
                checkedColor,
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_COLOR))
            )
        )
        trackTintList = ColorStateList(
            states,
            intArrayOf(
                checkedColor,
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.STATE_STROKE_80))
            )
        )
    }
}
