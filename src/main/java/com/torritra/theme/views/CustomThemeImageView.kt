package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Image view tinted with the theme colour named by customThemeColor. Without the attribute the
 * image keeps its own colours, so photos are not tinted.
 */
open class CustomThemeImageView : AppCompatImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val colorKey = readThemeColorKey(attrs, R.styleable.CustomThemeImageView, defStyleAttr)
        if (!colorKey.isNullOrEmpty()) {
            setImageTint(colorKey)
        }
    }

    /**
     * colorKey is a theme colour key such as the ACCENT_COLOR string.
     */
    fun setImageTint(colorKey: String) {
        ImageViewCompat.setImageTintList(
            this,
            ColorStateList.valueOf(HDSThemeColorHelper.getColorForKey(context, colorKey))
        )
    }
}
