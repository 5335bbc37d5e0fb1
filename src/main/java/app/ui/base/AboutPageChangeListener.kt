/*
 * Keeps two images of the pager screen in step with the selected page, setting their visibility
 * through the activity's binding cast to PagerBinding.
 */
package app.ui.base

import android.view.View
import androidx.viewpager.widget.ViewPager
import app.databinding.PagerBinding
import com.torritra.models.statecall.EventDataItem
import com.torritra.ui.activity.AboutEventActivity

class AboutPageChangeListener(
    val activity: AboutEventActivity,
    val eventList: List<EventDataItem?>?
) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // The first page is checked before the last, so a one-page list shows only firstImage; a
        // null list makes the last index -1, so every later page shows both images.
        if (position == 0) {
            (activity.getBinding() as PagerBinding).firstImage.setVisibility(View.VISIBLE)
            (activity.getBinding() as PagerBinding).secondImage.setVisibility(View.GONE)
        } else if (position == (eventList?.size ?: 0) - 1) {
            (activity.getBinding() as PagerBinding).firstImage.setVisibility(View.GONE)
            (activity.getBinding() as PagerBinding).secondImage.setVisibility(View.VISIBLE)
        } else {
            (activity.getBinding() as PagerBinding).firstImage.setVisibility(View.VISIBLE)
            (activity.getBinding() as PagerBinding).secondImage.setVisibility(View.VISIBLE)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
