/*
 * Configures a two-thumb material range slider from styled attributes and colours its track, ticks
 * and thumb from theme keys or hex strings. The init block reads every attribute first. It then
 * applies range, step, track and thumb size, colours, hidden labels, initial values and enabled
 * state, in that order. The colour setters overlap: setSliderTrackColor also sets the active tick
 * tint and the thumb tint, so a later tick or thumb call overrides those parts. Disabling through
 * setSliderEnable replaces all colours with fixed hex values.
 */
package com.torritra.hdscomponents.slider

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.RangeSlider
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.ColorAlpha

open class HDSCustomThemeRangeSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RangeSlider(context, attrs) {

    init {

        LayoutInflater.from(context)

        val styledAttributes: TypedArray =
            getContext().obtainStyledAttributes(attrs, R.styleable.HDSCustomThemeSlider)

        // A missing colour attribute becomes an empty string, which the colour setters treat as
        // nothing to apply.
        val sliderTrackColor = styledAttributes?.getString(11) ?: ""
        val sliderTickColorActive = styledAttributes?.getString(8) ?: ""
        val sliderTickColorInactive = styledAttributes?.getString(9) ?: ""
        val sliderThumbColor = styledAttributes?.getString(6) ?: ""
        val sliderTrackHeight = styledAttributes?.getDimension(12, resources.getDimension(R.dimen._4sdp)) ?: 0.0f
        val sliderThumbRadius = styledAttributes?.getDimension(7, 0f) ?: 0f
        val sliderMinValue = styledAttributes?.getFloat(4, 0f) ?: 0f
        val sliderMaxValue = styledAttributes?.getFloat(3, 100f) ?: 100f
        // Both initial values default to 100, which lies inside the default range of 0 to 100. A
        // custom range that excludes them leaves values the material slider rejects.
        val sliderInitialValueFrom = styledAttributes?.getFloat(1, 100f) ?: 100f
        val sliderInitialValueTo = styledAttributes?.getFloat(0, 100f) ?: 100f
        // A step of 0 keeps the slider continuous.
        val sliderStepSize = styledAttributes?.getFloat(5, 0f) ?: 0f
        val sliderEnabled = styledAttributes?.getBoolean(2, true) ?: true

        println("Slide min value - $sliderMinValue max value - $sliderMaxValue")
        setMinValue(sliderMinValue)
        setMaxValue(sliderMaxValue)
        setSliderStepSize(sliderStepSize)
        setSliderTrackHeight(sliderTrackHeight.toInt())
        // A zero thumb radius means twice the track height, so a 6px track gives a 12px radius;
        // both values are truncated to Int.
        setSliderThumbRadius((if (sliderThumbRadius == 0f) sliderTrackHeight * 2 else sliderThumbRadius).toInt())
        // The track colour also tints the thumb, so the following thumb call wins only when its
        // own attribute is present. Likewise, the tick call overrides the active tick tint only
        // when both tick attributes are set.
        setSliderTrackColor(sliderTrackColor)
        setSliderThumbColor(sliderThumbColor)
        setSliderTickColor(sliderTickColorActive,sliderTickColorInactive)
        labelBehavior = LabelFormatter.LABEL_GONE
        setSliderInitialValues(sliderInitialValueFrom, sliderInitialValueTo)
        // This comes last so that a disabled slider's fixed colours replace the attribute colours
        // applied above.
        setSliderEnable(sliderEnabled)

        styledAttributes?.recycle()
    }

    fun setMinValue(minValue: Float) {
        valueFrom = minValue
    }

    fun setMaxValue(maxValue: Float) {
        valueTo = maxValue
    }

    /**
     * Always builds exactly two thumbs, in the given order.
     */
    fun setSliderInitialValues(fromValue: Float, toValue: Float) {
        values = listOf(fromValue, toValue)
    }

    fun setSliderStepSize(stepSize: Float) {
        this.stepSize = stepSize
    }

    fun setSliderThumbRadius(thumbRadius: Int) {
        this.thumbRadius = thumbRadius
    }

    fun setSliderTrackHeight(trackHeight: Int) {
        this.trackHeight = trackHeight
    }

    fun setSliderEnable(sliderEnabled: Boolean = true) {
        this.isEnabled = sliderEnabled
        if (!isEnabled){
            // Ticks go first because the track call below resets the active tick tint to its own
            // colour, so only the inactive tick colour from this line survives.
            setSliderTickColor("#5F6585","#9B9FB3",true)
            setSliderTrackColor("#9B9FB3", true)
            setSliderThumbColor("#9B9FB3",true)
        }
    }

    /**
     * With isHex the value must be "#RRGGBB", because the inactive track prefixes the alpha from
     * ColorAlpha.toAlphaHex(24) to build "#AARRGGBB". Without isHex it is a theme key.
     */
    fun setSliderTrackColor(colorValue: String?,isHex: Boolean = false) {

        if (!colorValue.isNullOrEmpty()) {
            val activeColor = if (!isHex) HDSThemeColorHelper.getColorForKey(context, colorValue) else Color.parseColor(colorValue)
            // In hex mode, "#9B9FB3" becomes "#" followed by ColorAlpha.toAlphaHex(24) and then
            // "9B9FB3".
            val inactiveColor = if (!isHex) HDSThemeColorHelper.getThemeColor(context, colorValue, 24) else Color.parseColor("#${ColorAlpha.toAlphaHex(24)}${colorValue.replace("#","")}")

            // Each list holds one state set and one colour, so the tint is the same in every
            // state.
            val activeColorStateList = ColorStateList(
                arrayOf(intArrayOf(activeColor)),
                intArrayOf(
                    activeColor
                )
            )

            val inactiveColorStateList = ColorStateList(
                arrayOf(intArrayOf(inactiveColor)),
                intArrayOf(
                    inactiveColor
                )
            )
            trackActiveTintList = activeColorStateList
            trackInactiveTintList = inactiveColorStateList
            setTickActiveTintList(activeColorStateList)
            setSliderThumbColor(colorValue,isHex)
        }
    }

    fun setSliderTickColor(activeTickColor: String?, inactiveTickColor: String?, isHex: Boolean = false) {

        // Both colours are required; if either is null or empty, nothing changes.
        if (!activeTickColor.isNullOrEmpty() && !inactiveTickColor.isNullOrEmpty()) {
            val activeColor = if (!isHex) HDSThemeColorHelper.getColorForKey(context, activeTickColor) else Color.parseColor(activeTickColor)
            val inactiveColor = if (!isHex) HDSThemeColorHelper.getColorForKey(context, inactiveTickColor) else Color.parseColor(inactiveTickColor)

            val activeColorStateList = ColorStateList(
                arrayOf(intArrayOf(activeColor)),
                intArrayOf(
                    (activeColor)
                )
            )

            val inactiveColorStateList = ColorStateList(
                arrayOf(intArrayOf(inactiveColor)),
                intArrayOf(
                    (inactiveColor)
                )
            )

            setTickActiveTintList(activeColorStateList)
            setTickInactiveTintList(inactiveColorStateList)
        }
    }

    /**
     * A theme key is resolved through HDSThemeColorHelper and a hex string through
     * Color.parseColor, which throws on a malformed string.
     */
    fun setSliderThumbColor(thumbColor: String?, isHex: Boolean = false) {

        if (!thumbColor.isNullOrEmpty()) {
            val thumbColor = if (!isHex) HDSThemeColorHelper.getColorForKey(context, thumbColor) else Color.parseColor(thumbColor)

            val thumbColorStateList = ColorStateList(
                arrayOf(intArrayOf(thumbColor)),
                intArrayOf(
                    thumbColor
                )
            )
            thumbTintList = thumbColorStateList

        }
    }

}
