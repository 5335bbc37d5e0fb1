/*
 * Builds a vertical section from two views it creates itself. The first is a header text in the
 * primary font colour, with an arrow that shows whether the section is open. The second is a
 * vertical content layout, shown only when expanded. Both are added in init, so they are children
 * 0 and 1 before XML inflation appends the declared children. onFinishInflate then moves those
 * declared children into the content layout. The header's click listener is a
 * ScreenClickDispatcher built with this view.
 */
package com.torritra.hdscomponents.accordian

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.exoplayer2.ui.ScreenClickDispatcher
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

/**
 * Section with a header (hds_accordian_title) that shows or hides its content on a tap (ScreenClickDispatcher kind
 * 5). The views declared inside it in XML go into container. hds_accordian_expanded sets whether
 * it starts open (default closed).
 */
class HDSAccordian @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read once from hds_accordian_expanded in init to pick the arrow and the content visibility;
     * assigning it later does not by itself change either view.
     */
    var expanded: Boolean = false

    var headerTextView: TextView? = null

    var container: View? = null

    init {
        orientation = VERTICAL
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.HDSAccordian, defStyleAttr, 0)
        val title = typedArray.getString(R.styleable.HDSAccordian_hds_accordian_title)
        expanded = typedArray.getBoolean(R.styleable.HDSAccordian_hds_accordian_expanded, false)
        // Recycled only after both attributes are read, since the array cannot be used after this.
        typedArray.recycle()

        val header = AppCompatTextView(context)
        header.text = title
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        header.typeface = ResourcesCompat.getFont(context, R.font.cc_poppins_medium_500)
        header.setTextColor(
            HDSThemeColorHelper.getColorForKey(context, context.getString(R.string.PRIMARY_FONT_COLOR))
        )
        val padding = resources.getDimension(R.dimen._12sdp).toInt()
        header.setPadding(0, padding, 0, padding)
        header.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (expanded) R.drawable.ic_hds_expanded_arrow else R.drawable.ic_hds_collapsed_arrow,
            0
        )
        header.setOnClickListener(ScreenClickDispatcher(this))
        addView(header, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val content = LinearLayout(context)
        content.orientation = VERTICAL
        content.visibility = if (expanded) View.VISIBLE else View.GONE
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        headerTextView = header
        container = content
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The header and container are children 0 and 1; the XML children follow and move into
        // the container.
        val content = container as LinearLayout
        // Each removal at index 2 shifts the next child into that index, so children move in their
        // XML order; with three XML children, childCount goes 5, 4, 3, 2.
        while (childCount > 2) {
            val child = getChildAt(2)
            removeViewAt(2)
            content.addView(child)
        }
    }
}
