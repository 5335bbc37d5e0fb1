/*
 * Reacts to state changes of the profile bottom sheet. On collapse it walks every tab of the
 * header's tab layout, repaints each title and icon with theme colours looked up by key, and hides
 * any notifier view that is showing. On hide it dismisses the owning fragment. Slide offsets are
 * ignored, and all views are read straight from the fragment's binding.
 */
package app.belvavia

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.amcoe2023.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class DorteRexSheetCallback(private val fragment: DorteRexViewProfileBottomSheetFragment) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
        // no action while sliding
    }

    override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
            if (fragment.fragmentDorteRexViewProfileBinding.includeHeader.viewPager.adapter != null) {
                // Runs once per pager page. Each index is expected to have a tab with a custom
                // view; otherwise the non-null assertions throw.
                for (i in 0 until fragment.fragmentDorteRexViewProfileBinding.includeHeader.viewPager.adapter!!.count) {
                    val tabView = fragment.fragmentDorteRexViewProfileBinding.includeHeader.tabLayout.getTabAt(i)!!.customView
                    val tvTabTitle = tabView!!.findViewById<TextView>(R.id.tvTabTitle)
                    val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                    val viewNotifier = tabView.findViewById<View>(R.id.viewNotifier)
                    tvTabTitle.setTextColor(
                        HDSThemeColorHelper.getColorForKey(
                            fragment.getContextToPass(),
                            fragment.getString(R.string.SECONDARY_FONT_COLOR_GHOST_45)
                        )
                    )
                    ivTabImage.setColorFilter(
                        HDSThemeColorHelper.getColorForKey(
                            fragment.getContextToPass(),
                            fragment.getString(R.string.SECONDARY_FONT_COLOR_BODY_20)
                        )
                    )
                    if (viewNotifier.visibility == View.VISIBLE) {
                        viewNotifier.visibility = View.GONE
                    }
                }
            }
        }

        // This is checked separately from the collapse branch, and hiding the sheet ends the
        // fragment.
        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
            fragment.dismiss()
        }
    }

}
