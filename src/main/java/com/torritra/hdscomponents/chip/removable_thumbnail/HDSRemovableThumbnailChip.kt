package com.torritra.hdscomponents.chip.removable_thumbnail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import app.text2.LetterDrawable

class HDSRemovableThumbnailChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HDSDefaultChip(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HDSRemovableThumbnailChip,
            defStyleAttr,
            0
        )

        val defaultTextColor = this.textColors
        // The close and chip icons share the text colour state list.
        this.closeIconTint = defaultTextColor
        isChipIconVisible = true
        this.chipIconTint = defaultTextColor
        val builder = LetterDrawable.Builder()
        // The letter is the first character of the text, or empty when the text is empty.
        // The letter is read once, so later text changes leave the icon as it was.
        val letter = this.text.take(1).toString()
        builder.shape = OvalShape()
        builder.color = Color.RED
        builder.text = letter
        this.chipIcon = LetterDrawable(builder)

        this.closeIcon =
            ContextCompat.getDrawable(context, R.drawable.ic_vector_close)

        typedArray.recycle()
    }
}
