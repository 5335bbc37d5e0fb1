/*
 * On each page change, resets the host's filter state and reloads it from the newly shown page's
 * fragment. The host then shows that page's own selections and count.
 */
package app.dorterex

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(val host: ExhibitorFilterFragment): ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        host.currentPosition = position
        // All six lists are cleared before refilling. Without this, the entries from earlier pages
        // would add up.
        host.selectedTags.clear()
        host.selectedCategories.clear()
        host.categoryOptions.clear()
        host.tagOptions.clear()
        host.selectedTagTitles.clear()
        host.selectedCategoryTitles.clear()
        val item = host.pageItems[host.currentPosition]
        // Assumes every page's fragment is a DorteRexFragment; any other type throws
        // ClassCastException.
        val tab = item.fragment as DorteRexFragment
        host.selectedCategoryTitles.addAll(tab.selectedCategoryTitles)
        host.categoryOptions.addAll(tab.updateCategorySelection())
        host.selectedTagTitles.addAll(tab.selectedTagTitles)
        host.tagOptions.addAll(tab.updateTagSelection())
        // For example, two category titles and three tag titles give setTotalCount(5).
        host.setTotalCount(host.selectedCategoryTitles.size + host.selectedTagTitles.size)
    }
}
