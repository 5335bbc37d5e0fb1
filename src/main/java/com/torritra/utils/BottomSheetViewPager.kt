package com.torritra.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager for bottom sheets. BottomSheetBehavior scrolls the first nested-scrolling child it
 * finds among the pager's children, so the current page is reported as child 0 (and child 0 in
 * its place); the sheet is laid out again on each page change so it picks up the new page.
 */
class BottomSheetViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    override fun getChildAt(index: Int): View? {
        val current = currentPageIndex()
        return when {
            current <= 0 -> super.getChildAt(index)
            index == 0 -> super.getChildAt(current)
            index == current -> super.getChildAt(0)
            else -> super.getChildAt(index)
        }
    }

    private fun currentPageIndex(): Int {
        for (i in 0 until childCount) {
            val params = super.getChildAt(i).layoutParams as LayoutParams
            if (!params.isDecor && positionField.getInt(params) == currentItem) {
                return i
            }
        }
        return -1
    }

    companion object {
        // ViewPager.LayoutParams.position is package-private
        private val positionField =
            LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }
    }
}
