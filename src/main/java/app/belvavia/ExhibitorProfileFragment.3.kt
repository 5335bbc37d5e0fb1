package app.belvavia

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.constraintlayout.motion.widget.BackgroundDrawableBuilder
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.dorteRex.ProductVideoModel
import app.databinding.ActivityMeetingBinding
import app.util.AppUtils
import app.webview.WebCallback

class ExhibitorProfileFragment : HiltFragment(), View.OnClickListener, WebCallback {
    private lateinit var binding: ActivityMeetingBinding
    private lateinit var activity: Activity

    private var itemCount = 0
    var tabNames: ArrayList<String>? = null
    private var videos: ArrayList<ProductVideoModel>? = null
    private val tabPositions = HashMap<String, Int>()

    /** Shows current as a percentage of total on the progress bar. */
    override fun onPairReceived(total: String?, current: String?) {
        // current is scaled by 100 before dividing, so "25" of "200" gives 2500 / 200 = 12.5,
        // shown as 12 because toInt truncates.
        val currentnum = AppUtils.formatNumberNoGrouping(current!!).toFloat() * 100
        val totnum = AppUtils.formatNumberNoGrouping(total!!).toFloat()
        // A zero total makes this Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val per = currentnum / totnum
        binding.seekBar.progress = per.toInt()
    }

    /**
     * Shows the notifier dot on the tab mapped to the given action, unless that tab
     * is already selected while the bottom sheet is not collapsed.
     */
    fun highlightTab(actionName: String) {
        if(tabPositions.isNotEmpty()) {
            val position = tabPositions[actionName]
            // An action with no mapped tab gives null. A stored -1 is treated the same way.
            if(position != null && position != -1) {
                // The dot is skipped only when this tab is the current page and the sheet is open.
                // A collapsed sheet hides the page, so the dot shows even on the selected tab.
                if (binding.includeHeader.viewPager.currentItem != position || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    val tab = binding.includeHeader.tabLayout.getTabAt(position)?.customView
                    val viewNotifier = tab?.findViewById<View>(R.id.viewNotifier)
                    viewNotifier?.background = BackgroundDrawableBuilder.build(
                        HDSThemeColorHelper.getColorForKey(
                            contextToPass, getString(
                                R.string.ACCENT_COLOR
                            )), resources.getDimension(R.dimen._500sdp), 0,
                        HDSThemeColorHelper.getColorForKey(contextToPass,
                            getString(R.string.ACCENT_COLOR)
                        ), 1)
                    viewNotifier?.visibility = View.VISIBLE
                }
            }
        }
    }

    /** Setup Tab */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fm: FragmentManager?, private var pageCount: Int) :
        FragmentPagerAdapter(fm!!, 1) {

        private val fragments = ArrayList<Fragment>()

        /**
         * Saved state is ignored on purpose; this override does nothing.
         */
        override fun restoreState(state: Parcelable?, classLoader: ClassLoader?) {}

        override fun getCount(): Int {
            return pageCount
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

}
