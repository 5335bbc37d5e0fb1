package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.torritra.amcoe2023.R

/**
 * ViewPager whose background takes the theme colour named by customThemeColor (see
 * applyThemeBackground).
 */
class CustomThemeViewPager : ViewPager {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyThemeBackground(readThemeColorKey(attrs, R.styleable.CustomThemeViewPager, 0))
    }
}
