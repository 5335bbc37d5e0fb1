/*
 * Replaces the filter fragment's selected tags with the list chosen in the sheet, clearing them
 * first.
 */
package app.ui2

import app.ui.FilterBottomSheet

class TagSelectionListener(private val host: FilterFragment) : FilterBottomSheet.TagSelectionListener {
    override fun onTagsSelected(tagSelectedList: ArrayList<String>) {
        host.selectedTags.clear()
        host.selectedTags.addAll(tagSelectedList)
    }
}
