/*
 * A MaterialToolbar whose background is painted with one theme accent color and given rounded
 * bottom corners. Every constructor calls applyAttributes, which reads the styled attributes,
 * resolves the accent key through HDSThemeColorHelper and rewrites the background
 * MaterialShapeDrawable's fill and shape. The bottom-corner setters later patch the shape model of
 * that same drawable.
 */
package com.torritra.hdscomponents.toolbar

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class HDSToolbar : MaterialToolbar {
    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }
    private var bottomLeftCornerRadius: Float = 0f
    private var bottomRightCornerRadius: Float = 0f
    /**
     * Holds a theme color key, not a color value, and is resolved by
     * HDSThemeColorHelper.getColorForKey. It is read only in applyAttributes, so assigning it
     * afterwards does not repaint the background.
     */
    var accentColor: String = resources.getString(R.string.ACCENT_COLOR)

    fun setBottomLeftCornerRadius(radius: Float) {
        bottomLeftCornerRadius = radius
        (background as? MaterialShapeDrawable)?.let {
            it.shapeAppearanceModel = it.shapeAppearanceModel.toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                .build()
        }
        invalidate()
    }

    fun setBottomRightCornerRadius(radius: Float) {
        bottomRightCornerRadius = radius
        (background as? MaterialShapeDrawable)?.let {
            it.shapeAppearanceModel = it.shapeAppearanceModel.toBuilder()
                .setBottomRightCorner(CornerFamily.ROUNDED, radius)
                .build()
        }
        invalidate()
    }

    fun setTopLeftCornerRadius(radius: Float) {
        invalidate()
    }

    fun setTopRightCornerRadius(radius: Float) {
        invalidate()
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // The typed array is read by position within R.styleable.HDSToolbar: 0 and 1 are the
        // bottom-left and bottom-right radii, 2 is the accent key, and 3 and 4 are the top radii.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HDSToolbar,
            0,
            0
        )

        // Top corner radii are read but not applied to the shape
        val topLeftRadius = typedArray.getDimension(
            3,
            0f
        )
        val topRightRadius = typedArray.getDimension(
            4,
            0f
        )
        // The bottom radii default to R.dimen.dp24 when the attribute is absent.
        bottomLeftCornerRadius = typedArray.getDimension(
            0,
            context.resources.getDimension(R.dimen.dp24)
        )
        bottomRightCornerRadius = typedArray.getDimension(
            1,
            context.resources.getDimension(R.dimen.dp24)
        )

        accentColor = typedArray.getString(2) ?: resources.getString(R.string.ACCENT_COLOR)

        minimumHeight = context.resources.getDimension(R.dimen.dp72).toInt()
        setContentInsetStartWithNavigation(0)

        // Unlike in the setters, this cast is unchecked, so construction throws if the toolbar's
        // background is not a MaterialShapeDrawable.
        val materialShapeDrawable = this.background as MaterialShapeDrawable
        val colorStateList : ColorStateList? =
            ColorStateList(arrayOf(IntArray(0)), arrayOf(HDSThemeColorHelper.getColorForKey(context, accentColor)).toIntArray())
        materialShapeDrawable.fillColor = colorStateList

        materialShapeDrawable.shapeAppearanceModel =
            materialShapeDrawable.shapeAppearanceModel.toBuilder()
                .setBottomRightCorner(CornerFamily.ROUNDED, bottomRightCornerRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, bottomLeftCornerRadius)
                .build()

        // Recycled only after the last read, because typedArray must not be used after this call.
        typedArray.recycle()

        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleRes: Int) : super(context, attrs, defStyleRes) {
        applyAttributes(context, attrs)
    }
}
