/*
 * Sets the text colour once, in the three-argument constructor, from a theme colour key read from
 * the layout attributes, and uses the PRIMARY_FONT_COLOR string as the key when that one is null
 * or empty. setDrawableTintColor tints the compound drawables separately and leaves the text
 * colour alone.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Text view whose text takes the theme colour named by customThemeColor, PRIMARY_FONT_COLOR when
 * unset.
 */
class CustomThemeTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    /**
     * Passes textViewStyle as the default style attribute, so a themed text appearance still
     * applies before the colour key is read.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val colorKey = readThemeColorKey(attrs, R.styleable.CustomThemeTextView, defStyleAttr)
        setTextColor(
            HDSThemeColorHelper.getColorForKey(
                context,
                if (!colorKey.isNullOrEmpty()) colorKey else context.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
    }

    /**
     * Wraps one colour in a ColorStateList, so every drawable state gets the same tint.
     */
    fun setDrawableTintColor(color: Int) =
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}
