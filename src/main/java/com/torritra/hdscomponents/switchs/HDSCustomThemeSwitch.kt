/*
 * Builds a Material switch styled from XML attributes, with a string-resource fallback for each
 * color. The init block reads the attributes, sets drawables and minimum size, then passes color
 * strings to setTrackColor and setThumbColor. Those two turn the strings into two-entry
 * ColorStateLists keyed on the checked state. setSwitchEnable runs last because, when the switch
 * is disabled, it overwrites both tint lists with fixed colors.
 */
package com.torritra.hdscomponents.switchs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.switchmaterial.SwitchMaterial
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.ColorAlpha

open class HDSCustomThemeSwitch(context: Context, attrs: AttributeSet?) :
    SwitchMaterial(context, attrs) {
    init {
        val inflter = LayoutInflater.from(context)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomThemeSwitch)

        // Colors are read as strings rather than color values, so a missing attribute falls back
        // to a string resource. With flag false, setTrackColor and setThumbColor pass the string
        // to getColorForKey.
        val trackActiveColor =
            obtainStyledAttributes.getString(R.styleable.HDSCustomThemeSwitch_hds_switch_bg_active_color)
                ?: context.resources.getString(R.string.ACCENT_COLOR_PRESSED_10)
        val trackInactiveColor =
            obtainStyledAttributes.getString(R.styleable.HDSCustomThemeSwitch_hds_switch_bg_inactive_color)
                ?: context.resources.getString(R.string.STATE_DISABLE_50)

        val thumbActiveColor = obtainStyledAttributes.getString(R.styleable.HDSCustomThemeSwitch_hds_switch_thumb_active_color)
            ?: context.resources.getString(R.string.ACCENT_COLOR)
        val thumbInactiveColor =
            obtainStyledAttributes.getString(R.styleable.HDSCustomThemeSwitch_hds_switch_thumb_inactive_color)
                ?: context.resources.getString(R.string.PRIMARY_COLOR)

        // getDimension returns pixels when the attribute is set, but the 14F default would also be
        // taken as pixels. That is why the text size step below checks hasValue instead of always
        // using this value.
        val enableTextSize = obtainStyledAttributes.getDimension(7, 14F)
        val labelTextColor = obtainStyledAttributes.getString(R.styleable.HDSCustomThemeSwitch_hds_switch_label_color)
            ?: context.resources.getString(R.string.TERTIARY_FONT_COLOR)

        // Both dimensions are pixels truncated by toInt. They become minimum width and height
        // only, so the view can still measure larger.
        val switchWidth = obtainStyledAttributes.getDimension(
            11,
            resources.getDimension(R.dimen._42sdp)
        )

        val switchHeight = obtainStyledAttributes.getDimension(
            2,
            resources.getDimension(R.dimen._22sdp)
        )

        val switchEnable = obtainStyledAttributes.getBoolean(4, true)


        setSwitchTrackResource(R.drawable.ic_hds_switch_track)
        setSwitchThumbResource(R.drawable.ic_hds_switch_thumb)
        setSwitchWidth(switchWidth.toInt())
        setSwitchHeight(switchHeight.toInt())
        setTrackColor(trackActiveColor, trackInactiveColor)
        setThumbColor(thumbActiveColor, thumbInactiveColor)

        // A set attribute is applied as its pixel value. Without it, 14 is read as sp so it scales
        // with the user's font size.
        if (obtainStyledAttributes.hasValue(7)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, enableTextSize)
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        }
        setText(this.text)
        setTextColor(labelTextColor)
        // This must follow the two color calls. A false value makes setSwitchEnable replace both
        // tint lists, and calling it earlier would let the attribute colors overwrite the disabled
        // look.
        setSwitchEnable(switchEnable)

        obtainStyledAttributes.recycle()
    }

    fun setSwitchThumbResource(thumb: Int) {
        setThumbResource(thumb)
    }

    fun setSwitchTrackResource(track: Int) {
        setTrackResource(track)
    }

    /**
     * When both strings are non-empty, selectedColor tints the checked state and unSelectedColor
     * the unchecked one. If either string is null or empty, both arguments and flag are ignored
     * and the fixed fallback pair below is used.
     */
    fun setTrackColor(
        selectedColor: String?,
        unSelectedColor: String?,
        flag: Boolean = false
    ) {
        if (!selectedColor.isNullOrEmpty() && !unSelectedColor.isNullOrEmpty()) {
            var message =
                "Colors - $selectedColor and $unSelectedColor  and hashColor = $flag"
            println(message)

            val colorHeader= selectedColor
            val colorPrim = unSelectedColor

            // Order is unchecked then checked, matching states below. With flag true, "#D7D9E0"
            // becomes "#" + ColorAlpha.toAlphaHex(80) + "D7D9E0". Color.parseColor throws unless the result is
            // #RRGGBB or #AARRGGBB.
            val colors = intArrayOf(
                if (!flag) HDSThemeColorHelper
                    .getColorForKey(context, colorPrim) else Color.parseColor(
                    "#" + ColorAlpha.toAlphaHex(0) + colorPrim.replace("#", "")
                ),
                if (!flag) HDSThemeColorHelper
                    .getColorForKey(context, colorHeader) else Color.parseColor(
                    "#" + ColorAlpha.toAlphaHex(80) + colorHeader.replace("#", "")
                )
            )

            // The two state sets exclude each other, so any view state resolves to exactly one of
            // the two colors.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )

            trackTintList = ColorStateList(states, colors)

        }else{
            // Example: setTrackColor(null, "X") lands here. The track gets the ACCENT_COLOR key
            // when checked and "#9B9FB3" when unchecked.
            val activeTrackColor = HDSThemeColorHelper
                .getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            val inactiveTrackColor =
                Color.parseColor("#9B9FB3")

            val trackColors: IntArray =
                intArrayOf(inactiveTrackColor, activeTrackColor)

            val trackStates = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )

            trackTintList = ColorStateList(trackStates, trackColors)
        }
    }

    /**
     * Mirrors setTrackColor for the thumb, with the same pairing, flag handling and empty-or-null
     * fallback. It only assigns thumbTintList, so track and thumb tints are set independently.
     */
    fun setThumbColor(
        selectedColor: String?,
        unSelectedColor: String?,
        flag:Boolean = false
    ) {
        if (!selectedColor.isNullOrEmpty() && !unSelectedColor.isNullOrEmpty()) {
            val colorHeader = selectedColor
            val colorPrim = unSelectedColor

            val colors = intArrayOf(
                if (!flag) HDSThemeColorHelper
                    .getColorForKey(context, colorPrim) else Color.parseColor(
                    "#" + ColorAlpha.toAlphaHex(0) + colorPrim.replace("#", "")
                ),
                if (!flag) HDSThemeColorHelper
                    .getColorForKey(context, colorHeader) else Color.parseColor(
                    "#" + ColorAlpha.toAlphaHex(80) + colorHeader.replace("#", "")
                )
            )

            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )

            thumbTintList = ColorStateList(states, colors)

        } else {
            val activeThumbColor = HDSThemeColorHelper
                .getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
            val inactiveThumbColor =
                HDSThemeColorHelper.withAlphaHex("#FFFFFF", 0)

            val thumbColors: IntArray =
                intArrayOf(inactiveThumbColor, activeThumbColor)

            val thumbStates = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            thumbTintList = ColorStateList(thumbStates, thumbColors)
        }
    }

    /**
     * This overload takes a String and passes it to getColorForKey as a key, not as hex.
     */
    fun setTextColor(
        fontColor: String
    ) {
        setTextColor(HDSThemeColorHelper.getColorForKey(context, fontColor))
    }

    fun setSwitchWidth(width: Int) {
        setMinWidth(width)
    }

    fun setSwitchHeight(height: Int) {
        setMinHeight(height)
    }

    /**
     * When enabled, the tints are left as they are. When disabled, both lists become flat hex
     * colors with flag true. Enabling again does not restore the earlier tints, so a caller must
     * call setTrackColor and setThumbColor again.
     */
    fun setSwitchEnable(flag: Boolean = true) {
        setEnabled(flag)

        if (!isEnabled) {
            setTrackColor("#D7D9E0","#D7D9E0",true)

            setThumbColor("#F5F5F7","#F5F5F7",true)
        }
    }

    /**
     * Passing null attrs makes every attribute take its default.
     */
    constructor(context: Context) : this(context, null)
}
