/*
 * Resolves the key once, in the constructor, through readThemeColorKey with this card's styleable;
 * an empty key falls back to PRIMARY_COLOR just as a missing one does.
 */
package com.torritra.theme.views

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Card whose background takes the theme colour named by customThemeColor, PRIMARY_COLOR when
 * unset.
 */
class CustomThemeCardView : CardView {

    constructor(context: Context) : this(context, null)

    /**
     * Using cardViewStyle as the default style keeps CardView's usual styled defaults for cards
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, androidx.cardview.R.attr.cardViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val colorKey = readThemeColorKey(attrs, R.styleable.CustomThemeCardView, defStyleAttr)
        setCardBackgroundColor(
            HDSThemeColorHelper.getColorForKey(
                context,
                if (!colorKey.isNullOrEmpty()) colorKey else context.getString(R.string.PRIMARY_COLOR)
            )
        )
    }
}
