/*
 * Implements ViewPager.OnPageChangeListener with empty bodies, so page scroll, selection and
 * scroll-state events are all ignored.
 */
package app.ui2

import androidx.viewpager.widget.ViewPager

class EmptyPageChangeListener2: ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
