/*
 * Replaces the host's selectedTags with the tags picked in the filter sheet.
 */
package app.dorterex

import app.ui.FilterBottomSheet

class TagSelectionListener(val host: ExhibitorFilterFragment): FilterBottomSheet.TagSelectionListener {
    override fun onTagsSelected(tagSelectedList: ArrayList<String>) {
        host.selectedTags.clear()
        host.selectedTags.addAll(tagSelectedList)
    }
}
