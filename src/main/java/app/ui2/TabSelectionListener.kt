/*
 * Updates the custom views of ChatFragment's tabs as the selection moves. The selected tab gets
 * its title from owner.tabTitles and the selected style. The unselected tab gets its tab text
 * back, loses its background, and takes the unselected style for owner.lastSelectedPosition.
 */
package app.ui2

import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.torritra.amcoe2023.R

class TabSelectionListener(private val owner: ChatFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            // Any exception here, such as a missing tvTabTitle or a position beyond tabTitles, is
            // caught and silently ends the update for this tab.
            try {
                val customView = tab.customView
                if (customView != null) {
                    val textView = customView.findViewById<TextView>(R.id.tvTabTitle)
                    val selectedTabPosition = owner.binding.tabLayout.selectedTabPosition
                    textView.text = owner.tabTitles[selectedTabPosition]
                    owner.setTabStyle(textView, selectedTabPosition, true)
                }

            } catch (ex: Exception) {
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            try {
                val customView = tab.customView
                if (customView != null) {
                    val textView = customView.findViewById<TextView>(R.id.tvTabTitle)
                    textView.text = tab.text
                    textView.background = null
                    owner.setTabStyle(textView, owner.lastSelectedPosition, false)
                    // This is stored only after the old tab is styled, so setTabStyle above
                    // receives the previous position.
                    owner.lastSelectedPosition = owner.binding.tabLayout.selectedTabPosition
                }

            } catch (ex: Exception) {
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
