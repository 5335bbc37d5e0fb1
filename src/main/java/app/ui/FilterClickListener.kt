package app.ui

import android.view.View
import app.ui2.SessionFilterFragment
import app.ui2.PeopleFragment
import extensions.isScreen

/**
 * Click handler of FilterBottomSheet's bottom button bar. Kind 1 is "reset all": every tab's
 * selection is cleared, the applied counts go to 0, the host's listeners get the emptied lists
 * and the reset, and the sheet closes.
 */
class FilterClickListener(private val filterSheet: FilterBottomSheet, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> filterSheet.run {
                for (page in fragments) {
                    (page.fragment as? SessionFilterFragment)?.resetAdapter()
                }
                appliedFilterCount = 0
                appliedCategoryCount = 0
                appliedTagCount = 0
                selectedIndustries.clear()
                selectedInterests.clear()
                selectedLocations.clear()
                selectedTopics.clear()
                roomsSelectedDate.clear()
                selectedOptions?.clear()
                // The hosts drop their selections when handed the empty lists.
                industryListenerRef.onIndustriesSelected(selectedIndustries)
                // (the people screen's interest listener takes a [filter id, field name] pair, none on a reset)
                if (!PeopleFragment::class.isScreen(fromScreen)) interestListenerRef.onIndustriesSelected(selectedInterests)
                tagListenerRef.onTagsSelected(selectedInterests)
                peopleOptionsListener.onOptionsSelected(HashMap(), 0, "", "")
                resetListenerRef.onReset()
                bottomSheet.dismiss()
            }
        }
    }
}
