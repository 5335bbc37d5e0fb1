/*
 * After the filter sheet resets, updates the lounge filter badge and reloads tables from the first
 * page.
 */
package app.ui2

import android.view.View
import app.ui.FilterBottomSheet

class FilterChangeListener(private val fragment: LoungeFragment) : FilterBottomSheet.ResetListener {
    override fun onReset() {
        if (fragment.tableIds.size <= 0 && fragment.selectedLoungeDateForFilter.size <= 0) {
            fragment.binding.ddElement.visibility = View.GONE
        } else {
            fragment.binding.ddElement.visibility = View.VISIBLE
        }
        // The date range counts as a single filter, so two table ids plus a date range shows 3.
        if (fragment.selectedLoungeDateForFilter.size > 0) {
            fragment.binding.emptyText.text = (fragment.tableIds.size + 1).toString()
        } else {
            fragment.binding.emptyText.text = (fragment.tableIds.size).toString()
        }
        // Paging is reset and the list emptied before loading, so the list holds only what
        // loadTables adds afterwards.
        fragment.currentPage = 1
        fragment.pageOffset = 0
        fragment.isRefreshing = false
        fragment.hasNextPage = false
        if (!fragment.tablesList.isEmpty()) {
            fragment.tablesList.clear()
        }
        fragment.loadTables(fragment.showActiveTables)
    }
}
