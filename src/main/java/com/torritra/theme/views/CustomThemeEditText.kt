package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Edit text whose text takes the theme colour named by customThemeColor, PRIMARY_FONT_COLOR when
 * unset; the hint uses SECONDARY_FONT_COLOR_GHOST_45 as the HDS text fields do.
 */
class CustomThemeEditText : AppCompatEditText {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val colorKey = readThemeColorKey(attrs, R.styleable.CustomThemeEditText, defStyleAttr)
        setTextColor(
            HDSThemeColorHelper.getColorForKey(
                context,
                if (!colorKey.isNullOrEmpty()) colorKey else context.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        setHintTextColor(
            HDSThemeColorHelper.getColorForKey(
                context,
                context.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
            )
        )
    }
}
