/*
 * Builds a heading text view on HDSCustomThemeTextView that maps a numeric heading type to a fixed
 * text size and font weight. Its init runs after the parent's, so its own font color attribute,
 * defaulting to the PRIMARY_FONT_COLOR key, replaces the color the parent applied. Then
 * setTextViewType sets the size and typeface.
 */
package com.torritra.hdscomponents.textview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.torritra.amcoe2023.R
import androidx.core.content.res.ResourcesCompat

open class HDSHeadingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HDSCustomThemeTextView(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context)

        val hdsHeadingTextView =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.HDSHeadingTextView,
                defStyleAttr,
                0
            )
        // Read by raw index 0, defaulting to type 0, the largest size.
        val typeId =
            hdsHeadingTextView.getInt(0, 0)
        val fontColor =
            hdsHeadingTextView.getString(R.styleable.HDSHeadingTextView_hds_heading_tv_font_color)
                ?: context.getString(R.string.PRIMARY_FONT_COLOR)


        setFontColor(fontColor, isOverrideColorKey = false)
        setTypeface(ResourcesCompat.getFont(context, R.font.cc_poppins_bold_700))
        setTextViewType(typeId)
        hdsHeadingTextView.recycle()
    }



    /**
     * Types 0 to 4 step down from 26sp to 18sp in 2sp steps with the bold font, and type 5 uses
     * 16sp with the medium font. Any other value, such as 7, keeps the current size but still
     * resets the typeface to bold.
     */
    fun setTextViewType(viewType: Int) {
        var font = ResourcesCompat.getFont(context, R.font.cc_poppins_bold_700)
        when (viewType) {
            0 -> {
                setCustomTextSize(26f)
            }
            1 -> {
                setCustomTextSize(24f)
            }
            2 -> {
                setCustomTextSize(22f)
            }
            3 -> {
                setCustomTextSize(20f)
            }
            4 -> {
                setCustomTextSize(18f)
            }
            5 -> {
                font = ResourcesCompat.getFont(context, R.font.cc_poppins_medium_500)
                setCustomTextSize(16f)
            }

        }
        setTypeface(font)

    }

}
