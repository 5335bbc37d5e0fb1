/*
 * Styles a Material TabLayout from XML: the constructor reads seven raw styleable values and
 * passes each to a public setter, and those setters can be called again later to restyle the tabs.
 * By default each color setter turns its string into a color int with
 * HDSThemeColorHelper.getColorForKey. With shouldGenerateColor = true, the setter parses the
 * string itself with Color.parseColor. Color setters skip null or empty input, so a missing
 * attribute leaves the TabLayout's own styling in place.
 */
package com.torritra.hdscomponents.tablayout

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class HDSCustomTabLayout : TabLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
        // Values are read by position, so indices 0 to 6 below must match the attribute order of
        // R.styleable.HDSCustomTabLayout. An absent string attribute comes back null and becomes
        // an empty string, which the setters ignore.
        val customAttributes = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomTabLayout)

        val textColorSelected = customAttributes.getString(4) ?: ""
        val textColorNormal = customAttributes.getString(6) ?: ""
        val iconColorSelected = customAttributes.getString(3) ?: ""
        val iconColorNormal = customAttributes.getString(5) ?: ""
        val backgroundColor = customAttributes.getString(0) ?: ""
        val tabIndicatorColor = customAttributes.getString(1) ?: ""
        // A missing height reads as 0.0, and setTabIndicatorHeight applies it anyway, giving a
        // zero-height indicator.
        val tabIndicatorHeight = customAttributes.getDimension(2, 0.0f)

        setIconColors(iconColorSelected, iconColorNormal)
        setTextColors(textColorSelected, textColorNormal)
        setBackGroundColor(backgroundColor)
        setTabIndicatorColor(tabIndicatorColor)
        setTabIndicatorHeight(tabIndicatorHeight)
        // The TypedArray must not be read after it is recycled, so this stays after every read.
        customAttributes.recycle()
    }


    fun setBackGroundColor(backgroundColor: String?, shouldGenerateColor: Boolean = false) {
        if (backgroundColor?.isNotEmpty() == true) {
            val backgroundColorInt = if (!shouldGenerateColor) {
                HDSThemeColorHelper.getColorForKey(this.context, backgroundColor)
            } else Color.parseColor(backgroundColor)
            setBackgroundColor(backgroundColorInt)
        }
    }

    fun setIconColors(iconColorSelected: String?, iconColorNormal: String?, shouldGenerateColor: Boolean = false) {
        // Both strings must be non-empty; if either is missing, the tint is left unchanged.
        if (iconColorSelected?.isNotEmpty() == true && iconColorNormal?.isNotEmpty() == true) {
            val selectedColor = if (!shouldGenerateColor) {
                HDSThemeColorHelper.getColorForKey(this.context, iconColorSelected)
            } else Color.parseColor(iconColorSelected)
            val normalColor = if (!shouldGenerateColor) {
                HDSThemeColorHelper.getColorForKey(this.context, iconColorNormal)
            } else Color.parseColor(iconColorNormal)
            // ColorStateList uses the first entry whose states match. An unselected tab matches
            // the negated state_selected and gets normalColor; a selected tab gets selectedColor.
            tabIconTint = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_selected),
                    intArrayOf(android.R.attr.state_selected)
                ), intArrayOf(
                    normalColor,
                    selectedColor
                )
            )
        }
    }

    fun setTabIndicatorColor(tabIndicatorColor: String?, shouldGenerateColor: Boolean = false) {
        if (tabIndicatorColor?.isNotEmpty() == true) {
            val tabIndicatorColorInt = if (!shouldGenerateColor) {
                HDSThemeColorHelper.getColorForKey(this.context, tabIndicatorColor)
            } else Color.parseColor(tabIndicatorColor)
            setSelectedTabIndicatorColor(tabIndicatorColorInt)
        }
    }

    fun setTabIndicatorHeight(tabIndicatorHeight: Float) {
        // The pixel value is truncated, not rounded: 3.7 becomes 3.
        setSelectedTabIndicatorHeight(tabIndicatorHeight.toInt())
    }

    fun setTextColors(textColorSelected: String?, textColorNormal: String?, shouldGenerateColor: Boolean = false) {
        if (textColorSelected?.isNotEmpty() == true && textColorNormal?.isNotEmpty() == true) {
            val selectedColor = if (!shouldGenerateColor) {
                HDSThemeColorHelper.getColorForKey(this.context, textColorSelected)
            } else Color.parseColor(textColorSelected)
            val normalColor = if (!shouldGenerateColor) {
                HDSThemeColorHelper.getColorForKey(this.context, textColorNormal)
            } else Color.parseColor(textColorNormal)
            // Both strings must be non-empty; setTabTextColors takes the normal color first and
            // the selected color second.
            setTabTextColors(normalColor, selectedColor)
        }
    }
}
