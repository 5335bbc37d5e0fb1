package com.torritra.hdscomponents.chip.thumbnail

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip
import app.text2.LetterDrawable
import com.torritra.amcoe2023.R

class HDSThumbnailChip @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HDSDefaultChip(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HDSThumbnailChip,
            defStyleAttr,
            0
        )
        isChipIconVisible = true
        // The chip icon tint follows the text colour state list.
        this.chipIconTint = this.textColors
        val builder = LetterDrawable.Builder()
        // An empty text at construction gives an empty letter. The icon is built
        // once here and does not follow later text changes.
        val letter = this.text.take(1).toString()
        builder.shape = OvalShape()
        builder.color = Color.BLUE
        builder.text = letter
        this.chipIcon = LetterDrawable(builder)
        typedArray.recycle()
    }
}
