/*
 * Reads an optional start drawable from hds_left_icon, tints it with the theme accent colour and
 * sets it at the start of this text field with an 8sdp gap; with no drawable the field keeps its
 * inherited look.
 */
package com.torritra.hdscomponents.edittext.lefticon

import android.content.Context
import android.util.AttributeSet

import androidx.core.graphics.drawable.DrawableCompat

import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.edittext.base.HDSBaseTextField
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Text field with an icon at its start (hds_left_icon), tinted with the accent colour.
 */
class HDSLeftIconTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    HDSBaseTextField(context, attrs, defStyleAttr) {

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HDSLeftIconTextField, defStyleAttr, 0)
        val leftIcon = typedArray.getDrawable(R.styleable.HDSLeftIconTextField_hds_left_icon)
        typedArray.recycle()

        leftIcon?.let {
            // Mutating the wrapped drawable keeps the tint from reaching other drawables loaded
            // from the same resource.
            val icon = DrawableCompat.wrap(it).mutate()
            icon.setTint(
                HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            )
            compoundDrawablePadding = resources.getDimension(R.dimen._8sdp).toInt()
            setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        }
    }
}
