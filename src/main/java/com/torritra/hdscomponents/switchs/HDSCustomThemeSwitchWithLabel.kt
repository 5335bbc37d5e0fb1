/*
 * Wraps an HDSCustomThemeSwitch and an HDSCaptionTextView in a RelativeLayout inflated from
 * layout_hds_switch. It reads the same styleable as the switch and forwards each setter to the
 * matching child. Init inflates and looks up both children before any setter runs. Every setter
 * uses safe calls, so it does nothing if its view is missing. The inner switch first styles itself
 * from its own XML attributes, and the values read here then replace them.
 */
package com.torritra.hdscomponents.switchs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.textview.HDSCaptionTextView

open class HDSCustomThemeSwitchWithLabel(
        context: Context,
        attrs: AttributeSet?
) : RelativeLayout(context, attrs) {
    /**
     * This is null until init runs and stays null if the layout has no view with that id.
     */
    var switch: HDSCustomThemeSwitch? = null
    var label: HDSCaptionTextView? = null

    init {
        val inflter = LayoutInflater.from(context)
        val obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HDSCustomThemeSwitch)

        // Defaults differ from HDSCustomThemeSwitch: both track colors fall back to ACCENT_COLOR,
        // and the unchecked thumb falls back to an empty string.
        val trackActiveColor =
            obtainStyledAttributes.getString(R.styleable.HDSCustomThemeSwitch_hds_switch_bg_active_color)
                ?: context.resources.getString(R.string.ACCENT_COLOR)
        val trackInactiveColor =
            obtainStyledAttributes.getString(R.styleable.HDSCustomThemeSwitch_hds_switch_bg_inactive_color)
                ?: context.resources.getString(R.string.ACCENT_COLOR)
        val thumbActiveColor = obtainStyledAttributes.getString(R.styleable.HDSCustomThemeSwitch_hds_switch_thumb_active_color)
                ?: context.resources.getString(R.string.ACCENT_COLOR)
        // An empty string sends setThumbColor into its fallback branch. Without this attribute,
        // the thumb therefore ignores thumbActiveColor too and gets the fixed fallback pair.
        val thumbInactiveColor =
            obtainStyledAttributes.getString(R.styleable.HDSCustomThemeSwitch_hds_switch_thumb_inactive_color) ?: ""

        val switchWidth = obtainStyledAttributes.getDimension(
                11,
                resources.getDimension(R.dimen._42sdp)
        )

        val switchHeight = obtainStyledAttributes.getDimension(
                2,
                resources.getDimension(R.dimen._22sdp)
        )

        val enableTextSize = obtainStyledAttributes.getDimension(
                7,
                resources.getDimension(R.dimen._22ssp)
        )
        val labelTextColor = obtainStyledAttributes.getString(R.styleable.HDSCustomThemeSwitch_hds_switch_label_color)
                ?: context.resources.getString(R.string.TERTIARY_FONT_COLOR)

        val switchText = obtainStyledAttributes.getString(8) ?: ""

        // Defaults to 40 and goes to the label's setFontColor with hashColor false.
        val textAlpha = obtainStyledAttributes.getInt(6, 40)

        val switchEnable = obtainStyledAttributes.getBoolean(4, true)
        val switchChecked = obtainStyledAttributes.getBoolean(3, false)

        this.gravity = Gravity.CENTER_VERTICAL
        // inflate attaches the layout to this view, so the findViewById calls below search its
        // children.
        View.inflate(context, R.layout.layout_hds_switch, this)


        switch = findViewById<HDSCustomThemeSwitch>(R.id.customSwitch)
        label = findViewById<HDSCaptionTextView>(R.id.txtSwitch)

        setSwitchTrackResource(R.drawable.ic_hds_switch_track)
        setSwitchThumbResource(R.drawable.ic_hds_switch_thumb)
        setSwitchWidth(switchWidth.toInt())
        setSwitchHeight(switchHeight.toInt())
        setTrackColor(trackActiveColor, trackInactiveColor)
        setThumbColor(thumbActiveColor, thumbInactiveColor)
        // Placed after the color calls so that a disabled switch ends with the disabled tints.
        setSwitchEnable(switchEnable)
        setTextSize(12F)
        setText(switchText)
        setTextColor(labelTextColor, textAlpha)
        // The checked state leaves the tint lists unchanged and only selects which of their two
        // entries is drawn.
        setChecked(switchChecked)
        obtainStyledAttributes.recycle()

    }

    fun setSwitchThumbResource(thumb: Int) {
        switch?.setSwitchThumbResource(thumb)
    }

    fun setSwitchTrackResource(track: Int) {
        switch?.setSwitchTrackResource(track)
    }

    fun setTrackColor(
        selectedColor: String?,
        unSelectedColor: String?,
        flag:Boolean = false
    ) {
        switch?.setTrackColor(selectedColor,unSelectedColor, flag)
    }

    fun setThumbColor(
        selectedColor: String?,
        unSelectedColor: String?,
        flag:Boolean = false) {
        switch?.setThumbColor(selectedColor,unSelectedColor,flag)
    }

    /**
     * Returns false when the switch view was not found, the same as an unchecked switch.
     */
    fun isSwitchChecked(): Boolean = switch?.isChecked?:false

    fun setSwitchWidth(width: Int) {
        switch?.setSwitchWidth(width)
    }

    fun setSwitchHeight(height: Int) {
        switch?.setSwitchHeight(height)
    }

    fun setChecked(flag: Boolean) {
        switch?.isChecked = flag
    }

    fun setSwitchEnable(flag: Boolean = true) {
        switch?.setSwitchEnable(flag)
    }

    fun setText(text: String?) {
        label?.text = text
    }

    fun setTextSize(
            size: Float
    ) {
        label?.setCustomTextSize(size)
    }

    fun setTextColor(
            textColor: String?,
            alpha: Int = 0,
            hashColor: Boolean = false
    ) {
        // The string, alpha and hashColor pass through unchanged, and setFontColor decides their
        // meaning.
        label?.setFontColor(textColor, alpha, hashColor)
    }


    constructor(context: Context) : this(context, null)
}
