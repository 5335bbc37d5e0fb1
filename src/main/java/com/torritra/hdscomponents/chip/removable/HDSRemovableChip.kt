/*
 * Adds to HDSDefaultChip a close icon from ic_vector_close, tinted with the chip's text colors.
 */
package com.torritra.hdscomponents.chip.removable

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip

class HDSRemovableChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : HDSDefaultChip(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HDSRemovableChip,
            defStyleAttr,
            0
        )
        // Copies the text colors set by the superclass constructor, so later text color changes
        // don't update this tint.
        closeIconTint = this.textColors
        closeIcon = ContextCompat.getDrawable(context, R.drawable.ic_vector_close)
        typedArray.recycle()
    }
}
