package app.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/**
 * Shows the new-content dot on the tab titled [tabName] of the first TabLayout in the activity's
 * window, unless that tab is the selected one.
 */
fun Activity.showTabIndicator(tabName: String) {
    val tabs = findTabLayout(window.decorView) ?: return
    for (i in 0 until tabs.tabCount) {
        val tab = tabs.getTabAt(i) ?: continue
        if (tab.text?.toString() == tabName && !tab.isSelected) {
            tab.orCreateBadge.isVisible = true
        }
    }
}

private fun findTabLayout(view: View): TabLayout? {
    if (view is TabLayout) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            findTabLayout(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}
