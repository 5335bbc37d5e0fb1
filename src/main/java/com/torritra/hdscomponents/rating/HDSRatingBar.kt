/*
 * Colours a compat rating bar from theme keys at construction: progress and secondary progress get
 * the accent colour, and the progress background gets STATE_STROKE_80.
 * setOnHDSRatingBarChangeListener adapts the platform rating listener so callers receive this bar
 * typed as HDSRatingBar.
 */
package com.torritra.hdscomponents.rating

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Star rating bar: filled stars take the accent colour, empty ones STATE_STROKE_80.
 */
class HDSRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    interface OnHDSRatingBarChangeListener {
        /**
         * fromUser is false when the rating was set from code.
         */
        fun onRatingChanged(ratingBar: HDSRatingBar?, rating: Float, fromUser: Boolean)
    }

    /**
     * Runs after AppCompatRatingBar's constructor, so these tints override any set by the style or
     * XML.
     */
    init {
        val accentColor = ColorStateList.valueOf(
            HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR))
        )
        progressTintList = accentColor
        secondaryProgressTintList = accentColor
        progressBackgroundTintList = ColorStateList.valueOf(
            HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.STATE_STROKE_80))
        )
    }

    fun setOnHDSRatingBarChangeListener(listener: OnHDSRatingBarChangeListener) {
        // Assigns the single platform listener slot, so a second call replaces the first listener
        // and any listener set directly through onRatingBarChangeListener.
        onRatingBarChangeListener = OnRatingBarChangeListener { _, rating, fromUser ->
            listener.onRatingChanged(this, rating, fromUser)
        }
    }

    companion object {
        // The rating before one is set
        const val DEFAULT_VALUE = 0
    }
}
