/*
 * Sets up an edit text with fixed padding, font, 14sp size and line spacing, and takes its text
 * color, hint color and height from XML attributes. The constructor reads three attributes by
 * index. It passes the two color keys to setFontColor, which resolves them through
 * HDSThemeColorHelper, and the type number to setTextFieldType. setEditTextType and
 * setTextFieldType both write minHeight, so the last call wins.
 */
package com.torritra.hdscomponents.edittext.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputEditText
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

@SuppressLint("CustomViewStyleable")
open class HDSBaseTextField : TextInputEditText{

    constructor(context: Context) : this(context, null)
    /**
     * Each shorter constructor passes on null attrs or a 0 style, so all setup runs once, in the
     * three-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr){
        // defStyleAttr 0 leaves out the edit text style, so a tap gives focus only with this (as HDSSearchView sets it).
        isFocusableInTouchMode = true

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HDSBaseTextField,
            defStyleAttr,
            0
        )

        val startPadding = resources.getDimension(R.dimen._16dp).toInt()
        val topPadding = resources.getDimension(R.dimen._8sdp).toInt()
        this.setPadding(
            startPadding,
            topPadding,
            startPadding,
            topPadding
        )

        // Indexes 0 to 2 are positions in R.styleable.HDSBaseTextField. These strings are color
        // keys for setFontColor, not field content.
        val text = typedArray.getString(
            0
        )
        val hint = typedArray.getString(
            1
        )
        // An unset type gives 0, which is the 48dp large field.
        val editTextType = typedArray.getInt(
            2,
            0
        )

        val typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)
        setCustomTextSize(
            14f
        )
        this.typeface = typeface
        this.includeFontPadding = false
        this.setLineSpacing(
            context.resources.getDimension(R.dimen._2sdp),
            1f
        )
        setFontColor(
            text,
            hint
        )
        setTextFieldType(editTextType)
        typedArray.recycle()

    }

    fun setCustomTextSize(textSize: Float) {
        setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            textSize
        )
    }

    fun setEditTextType(type: HDSEditTextType){
        val height = when (type) {
            HDSEditTextType.LARGE -> {
                resources.getDimension(R.dimen._48dp)
            }
            HDSEditTextType.SMALL -> {
                resources.getDimension(R.dimen._40dp)
            }
        }
        this.minHeight = height.toInt()
    }

    fun setFontColor(text: String?, hint: String?) {
        // ColorStateList takes the first matching set, so the disabled entry must come before the
        // empty catch-all. A disabled field always gets STATE_DISABLE_50, whatever text is.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf()
        )

        val colors = intArrayOf(
            HDSThemeColorHelper.getColorForKey(context,
                resources.getString(R.string.STATE_DISABLE_50)),
            HDSThemeColorHelper.getColorForKey(
                context,
                text ?: resources.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        val stateSet = ColorStateList(states, colors)
        setTextColor(
            stateSet
        )

        // The hint gets one color for all states, from hint or, when hint is null,
        // SECONDARY_FONT_COLOR_GHOST_45.
        this.setHintTextColor(HDSThemeColorHelper.getColorForKey(context, hint ?: resources.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)))
        invalidate()
    }

    // 0 is the large field, 1 the small one
    fun setTextFieldType(type: Int){
        // Any value other than 0 or 1 leaves minHeight as it was.
        when(type){
            0 -> this.minHeight = resources.getDimension(R.dimen._48dp).toInt()
            1 -> this.minHeight = resources.getDimension(R.dimen._40dp).toInt()
        }
    }

    enum class HDSEditTextType{
        SMALL,
        LARGE
    }

}
