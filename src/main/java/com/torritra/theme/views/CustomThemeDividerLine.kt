/*
 * Sets its colour once, in the constructor, with setBackgroundColor rather than
 * applyThemeBackground, so any background given in XML is replaced by a plain colour.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Divider line filled with the theme colour named by customThemeColor, STATE_STROKE_80 when unset.
 * The layout gives its size.
 */
class CustomThemeDividerLine : View {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val colorKey = readThemeColorKey(attrs, R.styleable.CustomThemeDividerLine, defStyleAttr)
        // An empty or missing key falls back to STATE_STROKE_80, so a divider always gets a
        // colour.
        setBackgroundColor(
            HDSThemeColorHelper.getColorForKey(
                context,
                if (!colorKey.isNullOrEmpty()) colorKey else context.getString(R.string.STATE_STROKE_80)
            )
        )
    }
}
