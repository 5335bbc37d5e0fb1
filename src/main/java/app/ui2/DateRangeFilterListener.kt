/*
 * Stores the date range chosen in the filter sheet on the lounge fragment and prints both ends
 * formatted. The stored list is cleared first and then refilled, so an empty selection removes the
 * date filter.
 */
package app.ui2

import app.ui.FilterBottomSheet
import app.util.DateFormatter

class DateRangeFilterListener(private val fragment: LoungeFragment) : FilterBottomSheet.InterestSelectionListener {
    override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {
        fragment.selectedLoungeDateForFilter.clear()
        if (categorySelectedList.isNotEmpty()) {
            fragment.selectedLoungeDateForFilter.addAll(categorySelectedList)

            // Entries 0 and 1 must be epoch-millisecond strings for start and end. They are
            // formatted with the device's time pattern only to be printed.
            val formattedStartDate =
                DateFormatter.formatDate(
                    fragment.selectedLoungeDateForFilter[0].toLong(),
                    DateFormatter.getTimeFormat(fragment.requireContext()),
                    fragment.requireContext()
                )
            println("Start Date =  $formattedStartDate")

            val formattedEndDate =
                DateFormatter.formatDate(
                    fragment.selectedLoungeDateForFilter[1].toLong(),
                    DateFormatter.getTimeFormat(fragment.requireContext()),
                    fragment.requireContext()
                )
            println("End Date =  $formattedEndDate")


        }
    }

}
