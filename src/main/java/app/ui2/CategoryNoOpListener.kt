/*
 * Accepts industry selections from the filter sheet and ignores them.
 */
package app.ui2

import app.ui.FilterBottomSheet

class CategoryNoOpListener : FilterBottomSheet.IndustrySelectionListener {
    override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {}
}
