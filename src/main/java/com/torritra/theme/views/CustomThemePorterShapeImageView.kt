package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Image masked by the siShape drawable. customThemeColor, when set, tints the image with that
 * theme colour; without it the image keeps its own colours.
 */
class CustomThemePorterShapeImageView : PorterShapeImageView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val colorKey = readThemeColorKey(attrs, R.styleable.CustomThemePorterShapeImageView, defStyleAttr)
        if (!colorKey.isNullOrEmpty()) {
            imageTintList = ColorStateList.valueOf(HDSThemeColorHelper.getColorForKey(context, colorKey))
        }
    }
}
