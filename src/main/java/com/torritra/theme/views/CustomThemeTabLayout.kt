package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Tab layout whose selected tab text and indicator take the theme colour named by
 * customThemeColor, ACCENT_COLOR when unset; other tabs use PRIMARY_FONT_COLOR.
 */
class CustomThemeTabLayout : TabLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, com.google.android.material.R.attr.tabStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val colorKey = readThemeColorKey(attrs, R.styleable.CustomThemeTabLayout, defStyleAttr)
        val selectedColor = HDSThemeColorHelper.getColorForKey(
            context,
            if (!colorKey.isNullOrEmpty()) colorKey else context.getString(R.string.ACCENT_COLOR)
        )
        tabTextColors = HDSThemeColorHelper.createColorStateList(context, selectedColor)
        setSelectedTabIndicatorColor(selectedColor)
    }
}
