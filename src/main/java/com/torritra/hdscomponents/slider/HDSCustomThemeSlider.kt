/*
 * Extends the Material Slider with colour setters that take strings and applies its own styled
 * attributes during construction. A colour is either a theme key resolved through
 * HDSThemeColorHelper or, when isCustom is true, a hex string passed to Color.parseColor. The init
 * block applies range, step and sizes, then track, thumb and tick colours, then the enabled state,
 * so later calls overwrite tints set by earlier ones. toolTipBackGroundColor is filled during
 * construction for subclasses to read.
 */
package com.torritra.hdscomponents.slider

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.slider.LabelFormatter
import com.google.android.material.slider.Slider
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.hdscomponents.util.ColorAlpha

open class HDSCustomThemeSlider @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Slider(context, attrs) {

    fun setMinValue(minimum: Float) {
        valueFrom = minimum
    }

    fun setMaxValue(maximum: Float) {
        valueTo = maximum
    }

    /**
     * Disabling repaints ticks, track and thumb with fixed hex colours through the custom path.
     * Enabling only sets isEnabled and keeps whatever tints are current at that moment.
     */
    fun setSliderEnable(enable: Boolean = true) {
        isEnabled = enable

        if (!isEnabled) {
            setSliderTickColor("#5F6585","#9B9FB3",true)
            setSliderTrackColor("#9B9FB3",true)
            setSliderThumbColor("#9B9FB3",true)
        }

    }

    /**
     * Null or empty input changes nothing. The enabled colour tints the active track and the
     * active ticks, and a faded variant tints the inactive track. The thumb is then set to the
     * same colour, so a separate setSliderThumbColor call must come after this one to give the
     * thumb a different colour.
     */
    fun setSliderTrackColor(color: String?,isCustom: Boolean = false) {
        if (!color.isNullOrEmpty()) {
            val enableColor = if (!isCustom) {
                HDSThemeColorHelper.getColorForKey(context, color)
            } else {
                Color.parseColor(color)
            }

            val disableColor = if (!isCustom) {
                HDSThemeColorHelper.getThemeColor(context,color,24)
            } else {
                // In the custom path the '#' is stripped and the string from
                // ColorAlpha.toAlphaHex(24) is put in front, so "#9B9FB3" becomes "#" + that
                // prefix + "9B9FB3". The result must still be a form Color.parseColor accepts, or
                // it throws IllegalArgumentException.
                Color.parseColor("#" + ColorAlpha.toAlphaHex(24) + color.replace("#", ""))
            }

            val enableStateList = ColorStateList(
                arrayOf(
                    intArrayOf(
                        enableColor,
                    )
                ),
                intArrayOf(
                    enableColor,
                )
            )

            val disableStateList = ColorStateList(
                arrayOf(
                    intArrayOf(
                        disableColor,
                    )
                ),
                intArrayOf(
                    disableColor,
                )
            )

            trackActiveTintList = enableStateList
            trackInactiveTintList = disableStateList
            tickActiveTintList = enableStateList
            setSliderThumbColor(color,isCustom)
        }
    }

    /**
     * Sets only the thumb tint, resolving the string the same two ways as setSliderTrackColor.
     * Null or empty input leaves the tint unchanged.
     */
    fun setSliderThumbColor(color: String?,isCustom: Boolean = false) {
        if (!color.isNullOrEmpty()) {
            val enableColor = if (!isCustom) {
                HDSThemeColorHelper.getColorForKey(context, color)
            } else {
                Color.parseColor(color)
            }

            val enableStateList = ColorStateList(
                arrayOf(
                    intArrayOf(
                        enableColor,
                    )
                ),
                intArrayOf(
                    enableColor,
                )
            )
            thumbTintList = enableStateList

        }
    }

    fun setSliderStepSize(stepSize: Float) {
        this.stepSize = stepSize
    }

    /**
     * If either colour is null or empty, both inputs are ignored and a fixed pair is used. Active
     * ticks get withAlphaHex("#FFFFFF", 0), and inactive ticks get the colour behind the
     * ACCENT_COLOR string key.
     */
    fun setSliderTickColor(activeColor: String?, inActiveColor: String?,isCustom: Boolean = false) {
        val aCTIVE_COLOR_NULL = ColorAlpha.toAlphaHex(0)

        if (activeColor.isNullOrEmpty() || inActiveColor.isNullOrEmpty()) {

            val activeNullColor = HDSThemeColorHelper.withAlphaHex("#FFFFFF", 0)
            val inActiveNullColor = HDSThemeColorHelper.getColorForKey(context, context.resources.getString(R.string.ACCENT_COLOR))

            val enableStateList = ColorStateList(
                arrayOf(
                    intArrayOf(
                        activeNullColor,
                    )
                ),
                intArrayOf(
                    activeNullColor,
                )
            )

            val disableStateList = ColorStateList(
                arrayOf(
                    intArrayOf(
                        inActiveNullColor,
                    )
                ),
                intArrayOf(
                    inActiveNullColor,
                )
            )
            tickActiveTintList = enableStateList
            tickInactiveTintList = disableStateList

        } else {

            // Theme keys are resolved as given. Custom hex strings have their '#' replaced by the
            // ColorAlpha.toAlphaHex(0) prefix before parsing, the same way the track applies
            // toAlphaHex(24).
            val enableColor = if (!isCustom) {
                HDSThemeColorHelper.getColorForKey(context, activeColor)
            } else {
                Color.parseColor("#"+aCTIVE_COLOR_NULL+activeColor.replace("#", ""))
            }
            val disableColor = if (!isCustom) {
                HDSThemeColorHelper.getColorForKey(context, inActiveColor)
            } else {
                Color.parseColor("#"+aCTIVE_COLOR_NULL+inActiveColor.replace("#", ""))
            }

            val enableStateList = ColorStateList(
                arrayOf(
                    intArrayOf(
                        enableColor,
                    )
                ),
                intArrayOf(
                    enableColor,
                )
            )

            val disableStateList = ColorStateList(
                arrayOf(
                    intArrayOf(
                        disableColor,
                    )
                ),
                intArrayOf(
                    disableColor,
                )
            )

            tickActiveTintList = enableStateList
            tickInactiveTintList = disableStateList
        }
    }

    fun setSliderTrackHeight(trackHeight: Int) {
        this.trackHeight = trackHeight
    }

    fun setSliderThumbRadius(thumbRadius: Int) {
        this.thumbRadius = thumbRadius
    }

    var toolTipBackGroundColor: String
        private set

    /**
     * Reads the styled attributes, then applies them through the public setters. Order matters:
     * setSliderTrackColor also sets the thumb and the active ticks, so the thumb and tick calls
     * after it overwrite those tints. setSliderEnable comes last so its fixed disabled colours
     * win.
     */
    init {
        LayoutInflater.from(context)

        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HDSCustomThemeSlider,
        )

        val trackActiveColor: String = typedArray.getString(R.styleable.HDSCustomThemeSlider_hds_slider_track_color) ?: context.resources.getString(R.string.ACCENT_COLOR)
        // Missing tick attributes become empty strings, which sends setSliderTickColor into its
        // fixed-colour branch.
        val tickColorA: String = typedArray.getString(8) ?: ""
        val tickColorI: String = typedArray.getString(9) ?: ""
        val thumbColor: String = typedArray.getString(R.styleable.HDSCustomThemeSlider_hds_slider_thumb_color) ?: context.resources.getString(R.string.ACCENT_COLOR)

        // Dimensions come back in pixels and are truncated to Int when applied.
        val trackHeight: Float = typedArray.getDimension(12, resources.getDimension(R.dimen._4sdp))
        val thumbRadius: Float = typedArray.getDimension(7, resources.getDimension(R.dimen._8sdp))

        // The range defaults to 0..100 and the step to 0 when the attributes are absent.
        val minimum: Float = typedArray.getFloat(4,0F)
        val maximum: Float = typedArray.getFloat(3,100F)
        val stepSize: Float = typedArray.getFloat(5,0F)

        val isEnable: Boolean = typedArray.getBoolean(2,true)
        val tooltipBGColor: String = typedArray.getString(10) ?: context.resources.getString(R.string.ACCENT_COLOR)
        // Set before the body ends, so a subclass init block, which runs after this one, can read
        // it.
        toolTipBackGroundColor = tooltipBGColor


        println("Slide min value - $minimum max value - $maximum")

        this.setMinValue(minimum)
        this.setMaxValue(maximum)
        this.setSliderStepSize(stepSize)

        this.setSliderTrackHeight(trackHeight.toInt())
        // A zero radius falls back to twice the track height, so a track height of 4.0 gives a
        // radius of 8.
        this.setSliderThumbRadius((if (thumbRadius == 0f) trackHeight * 2 else thumbRadius).toInt())

        this.setSliderTrackColor(trackActiveColor)
        this.setSliderThumbColor(thumbColor)
        this.setSliderTickColor(tickColorA, tickColorI)
        this.labelBehavior = LabelFormatter.LABEL_GONE
        this.setSliderEnable(isEnable)
        typedArray.recycle()
        toolTipBackGroundColor = tooltipBGColor

    }

}
