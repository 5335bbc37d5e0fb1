/*
 * Themes its background while being constructed, passing the key read by readThemeColorKey with
 * this layout's styleable to applyThemeBackground.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.torritra.amcoe2023.R

/**
 * RelativeLayout whose background takes the theme colour named by customThemeColor (see
 * applyThemeBackground).
 */
class CustomThemeRelativeLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // With no XML background, only a non-empty key gives the layout a plain colour background.
        applyThemeBackground(readThemeColorKey(attrs, R.styleable.CustomThemeRelativeLayout, defStyleAttr))
    }
}
