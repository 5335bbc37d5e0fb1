package com.torritra.theme.views

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.View
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * The theme colour key a CustomTheme* view takes from XML: the customThemeColor attribute, index 0
 * of the view's styleable, e.g. app:customThemeColor="@string/ACCENT_COLOR". Null when unset.
 */
internal fun View.readThemeColorKey(attrs: AttributeSet?, styleable: IntArray, defStyleAttr: Int): String? {
    val typedArray = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0)
    val colorKey = typedArray.getString(0)
    typedArray.recycle()
    return colorKey
}

/**
 * Colours the background the way CustomThemeAppBarLayout does. An existing shape or colour
 * background is recoloured in place, keeping its shape, with the key or PRIMARY_COLOR; other
 * drawables (ripples, bitmaps) keep their colours. Without a background only an explicit key sets
 * one.
 */
internal fun View.applyThemeBackground(colorKey: String?) {
    if (background != null) {
        val color = HDSThemeColorHelper.getColorForKey(
            context,
            if (!colorKey.isNullOrEmpty()) colorKey else context.getString(R.string.PRIMARY_COLOR)
        )
        // mutate() keeps the new colour on this view; drawables inflated from one resource share
        // their state otherwise.
        when (val drawable = background.mutate()) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.color = color
        }
    } else if (!colorKey.isNullOrEmpty()) {
        setBackgroundColor(HDSThemeColorHelper.getColorForKey(context, colorKey))
    }
}
