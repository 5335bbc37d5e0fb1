/*
 * On a filter reset, adds up the agenda fragment's selected dates, categories and areas. It shows
 * that count in a badge only when it is above zero. It then reloads from page 0 with sorting set
 * to "NO", and passes "YES" to applyFilter when the switch is checked and "NO" otherwise.
 */
package app.ui2

import android.view.View
import app.ui.FilterBottomSheet

class FilterCountUpdater(val fragment: AgendaFragment2) :
    FilterBottomSheet.ResetListener {
    override fun onReset() {
        val count =
            fragment.selectedDates.size + fragment.selectedCategories.size + fragment.selectedAreas.size
        if (count > 0) {
            fragment.binding.secondaryContainer.visibility = View.VISIBLE
        } else {
            fragment.binding.secondaryContainer.visibility = View.GONE
        }
        fragment.binding.textContent.text =
            (fragment.selectedDates.size + fragment.selectedCategories.size + fragment.selectedAreas.size).toString()
        fragment.pageIndex = 0
        fragment.sortOrder = "NO"
        if (fragment.binding.switchButton.isChecked)
            fragment.applyFilter("", "YES")
        else
            fragment.applyFilter("", "NO")

    }
}
