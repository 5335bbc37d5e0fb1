/*
 * Body text view that applies a 14 text size, then a font color, then a Poppins weight. The font
 * color comes from the styleable or falls back to the PRIMARY_FONT_COLOR string resource. The
 * weight is chosen by an integer modifier.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.torritra.amcoe2023.R

class HDSBodyTextView : HDSCustomThemeTextView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context)
        val customAttributes = context.obtainStyledAttributes(attrs, R.styleable.HDSBodyTextView, defStyleAttr, 0)

        // The modifier is read at raw styleable index 0 and defaults to 0, the regular weight.
        val textViewModifier = customAttributes.getInt(0, 0)
        val fontColor = customAttributes.getString(R.styleable.HDSBodyTextView_hds_body_tv_font_color) ?: context.getString(R.string.PRIMARY_FONT_COLOR)

        setCustomTextSize(14f)
        setFontColor(fontColor)
        setTextViewType(textViewModifier)

        customAttributes.recycle()
    }

    fun setTextViewType(textViewModifier: Int = 0) {

        // 0 selects the regular 400 font and 1 the medium 500 font; any other value keeps the
        // current typeface.
        when (textViewModifier) {
            0 -> {
                typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_regular_400)
            }

            1 -> {
                typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_medium_500)
            }
        }
    }
}
