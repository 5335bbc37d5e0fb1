package com.torritra.hdscomponents.timepicker.core.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * One column of the time picker: a vertical list of values (recyclerView, its adapter set by the
 * owner) that a primary button steps back and a secondary button steps forward (TickerClickListener
 * calls onPrimaryClick / onSecondaryClick).
 */
class Ticker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * true when the list starts with a blank item, so a value's list position is its index plus
     * one.
     */
    var hasLeadingItem = false

    var selectedIndex = DEFAULT_VALUE

    val recyclerView = RecyclerView(context)

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Moves the selection by step within the adapter's values and scrolls to it; the pressed button
     * gets the background filled with the accent colour.
     */
    private fun step(step: Int, background: GradientDrawable, v: View) {
        background.setColor(
            HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.ACCENT_COLOR_LIGHT_10))
        )
        v.background = background
        val leading = if (hasLeadingItem) 1 else 0
        val count = (recyclerView.adapter?.itemCount ?: 0) - leading
        if (count <= 0) return
        selectedIndex = (selectedIndex + step).coerceIn(0, count - 1)
        recyclerView.smoothScrollToPosition(selectedIndex + leading)
    }

    companion object {
        // The index selected before any step
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun onPrimaryClick(ticker: Ticker, background: GradientDrawable, v: View) {
            ticker.step(-1, background, v)
        }

        @JvmStatic
        fun onSecondaryClick(ticker: Ticker, background: GradientDrawable, v: View) {
            ticker.step(1, background, v)
        }
    }
}
