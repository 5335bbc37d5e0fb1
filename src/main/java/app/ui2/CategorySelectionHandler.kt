/*
 * Receives industry selections from the filter sheet and ignores them.
 */
package app.ui2

import app.ui.FilterBottomSheet

class CategorySelectionHandler : FilterBottomSheet.IndustrySelectionListener {
    override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {

    }
}
