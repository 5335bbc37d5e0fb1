package app.ui2

import app.ui.FilterBottomSheet

/**
 * Lounge filter sheet: the selected organisation tags become the lounge's table filter
 * (tableIds). An empty selection clears it.
 */
class TagListener(private val fragment: LoungeFragment) : FilterBottomSheet.TagSelectionListener {
    override fun onTagsSelected(tagSelectedList: ArrayList<String>) {
        fragment.tableIds.clear()
        fragment.tableIds.addAll(tagSelectedList)
    }
}
