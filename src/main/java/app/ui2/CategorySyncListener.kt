/*
 * Replaces the agenda fragment's selected categories with the list chosen in the filter sheet.
 * Because the list is cleared first, an empty selection leaves no categories.
 */
package app.ui2

import app.ui.FilterBottomSheet

class CategorySyncListener(val fragment: AgendaFragment2) :
    FilterBottomSheet.IndustrySelectionListener {
    override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {
        fragment.selectedCategories.clear()
        fragment.selectedCategories.addAll(categorySelectedList)
    }
}
