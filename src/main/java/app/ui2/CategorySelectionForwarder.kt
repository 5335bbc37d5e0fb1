/*
 * Replaces the host's selected categories with the list chosen in the sheet; clearing first drops
 * earlier picks.
 */
package app.ui2

import app.ui.FilterBottomSheet

class CategorySelectionForwarder(
    private val host: FilterFragment,
) : FilterBottomSheet.IndustrySelectionListener {
    override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {
        host.selectedCategories.clear()
        host.selectedCategories.addAll(categorySelectedList)
    }
}
