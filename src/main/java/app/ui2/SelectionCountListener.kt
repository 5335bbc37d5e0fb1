/*
 * Runs when the filter sheet is reset. It shows or hides the empty-state button and count from the
 * host's current selections, clears the paging state and then has the host reload its rooms.
 */
package app.ui2

import android.view.View
import app.ui.FilterBottomSheet
import app.util.AppUtils

class SelectionCountListener(private val host: RoomsFragment) : FilterBottomSheet.ResetListener {

    override fun onReset() {
        with(host) {
            if (selectedOrganisationIds.size > 0 || selectedDateRange.size > 0) {
                binding.emptyStateInclude.rightButton.visibility = View.VISIBLE
            } else {
                binding.emptyStateInclude.rightButton.visibility = View.GONE
            }

            // A date range counts as one filter whatever its length, so two organisations plus a
            // range gives 3.
            val size = (if (selectedDateRange.size > 0) 1 else 0) + selectedOrganisationIds.size
            binding.emptyStateInclude.captionText.text = AppUtils.formatIntegerNumber(size)

            // Paging fields are cleared before fetchRooms and roomListChanged run on the host.
            currentPage = 1
            pageOffset = 0
            isLoading = false
            isLastPage = false
        }
        host.fetchRooms()
        host.roomListChanged()
    }
}
