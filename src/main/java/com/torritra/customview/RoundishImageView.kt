/*
 * Rounds all four corners of a ShapeableImageView to one radius, read from XML when the view is
 * built.
 */
package com.torritra.customview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import com.torritra.amcoe2023.R

/**
 * Image view with rounded corners; roundishCornerRadius gives the radius (default _8sdp).
 */
class RoundishImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.RoundishImageView, defStyleAttr, 0)
        // Without roundishCornerRadius in the layout or style, the radius falls back to the _8sdp
        // dimension.
        val radius = typedArray.getDimension(
            R.styleable.RoundishImageView_roundishCornerRadius,
            resources.getDimension(R.dimen._8sdp)
        )
        typedArray.recycle()
        // withCornerSize gives every corner this same radius, replacing any corner sizes set
        // earlier.
        shapeAppearanceModel = shapeAppearanceModel.withCornerSize(radius)
    }
}
