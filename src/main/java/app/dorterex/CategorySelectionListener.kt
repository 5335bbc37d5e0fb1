/*
 * Copies the sheet's chosen categories into the host's selectedCategories.
 */
package app.dorterex

import app.ui.FilterBottomSheet

class CategorySelectionListener(val host: ExhibitorFilterFragment): FilterBottomSheet.IndustrySelectionListener{
    override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {
        // Clearing first replaces the old selection, so the lists don't pile up across calls.
        host.selectedCategories.clear()
        host.selectedCategories.addAll(categorySelectedList)
    }
}
