/*
 * Stores the date range picked in the filter sheet on the rooms fragment. It then prints both ends
 * of the range to standard output, formatted with the device's time format.
 */
package app.ui2

import app.ui.FilterBottomSheet
import app.util.DateFormatter

class DateRangeListener(val fragment: RoomsFragment) :
    FilterBottomSheet.InterestSelectionListener {
    override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {
        fragment.selectedRoomsDateForFilter.clear()
        // An empty selection leaves the filter cleared. Otherwise index 0 is read as the start and
        // index 1 as the end. Each is a string holding a Long value, which is converted before
        // DateFormatter formats it.
        if (categorySelectedList.isNotEmpty()) {
            fragment.selectedRoomsDateForFilter.addAll(categorySelectedList)

            println(
                "Start Date =  ${
                    DateFormatter.formatDate(
                        fragment.selectedRoomsDateForFilter[0].toLong(),
                        DateFormatter.getTimeFormat(fragment.requireContext()),
                        fragment.requireContext()
                    )
                }"
            )
            println(
                "End Date =  ${
                    DateFormatter.formatDate(
                        fragment.selectedRoomsDateForFilter[1].toLong(),
                        DateFormatter.getTimeFormat(fragment.requireContext()),
                        fragment.requireContext()
                    )
                }"
            )
        }
    }
}
