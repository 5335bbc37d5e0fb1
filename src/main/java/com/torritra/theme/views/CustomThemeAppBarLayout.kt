/*
 * An AppBarLayout that colors itself from the app theme using a color key. Every constructor
 * passes through to the three-argument one. It reads one string attribute as the key, looks up the
 * color with HDSThemeColorHelper, and then either recolors the existing background drawable or,
 * when there is no background, sets a plain background color.
 */
package com.torritra.theme.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.appbar.AppBarLayout
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class CustomThemeAppBarLayout : AppBarLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.setBackgroundColor(Color.TRANSPARENT)
        LayoutInflater.from(context)
        val typedArray = this.context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomThemeAppBarLayout,
            defStyleAttr,
            0
        )
        // Index 0 is the first attribute of the CustomThemeAppBarLayout styleable; the result is
        // null when the layout leaves it unset.
        val colorKey =
            typedArray.getString(0)
        // The key has already been copied into a String, so the array can be recycled here.
        typedArray.recycle()
        // With a background present, a null or empty key falls back to the PRIMARY_COLOR string
        // resource.
        if (background != null) {
            val key = this.context.getString(R.string.PRIMARY_COLOR)
            val color =
                HDSThemeColorHelper.getThemeColor(
                    this.context,
                    if (!colorKey.isNullOrEmpty()) colorKey else key,
                )

            // Only shape, gradient and color drawables are recolored, with ShapeDrawable recolored
            // through its paint; any other drawable type keeps its own color.
            background.apply {
                when (this) {
                    is ShapeDrawable -> paint.setColor(color)
                    is GradientDrawable -> setColor(color)
                    is ColorDrawable -> setColor(color)
                }
            }
        } else {
            // Without a background, a color is applied only when the attribute supplied a key,
            // with white as the fallback.
            if (!colorKey.isNullOrEmpty()) {
                this.setBackgroundColor(
                    HDSThemeColorHelper.getThemeColor(
                        this.context,
                        colorKey,
                        defaultColor = "#FFFFFF"
                    )
                )
            }
        }
    }
}
