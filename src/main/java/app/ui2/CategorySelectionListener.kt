/*
 * Replaces the rooms fragment's selected organisation ids with the chosen list, clearing them
 * before adding.
 */
package app.ui2

import app.ui.FilterBottomSheet

class CategorySelectionListener(private val host: RoomsFragment) : FilterBottomSheet.TagSelectionListener {
    override fun onTagsSelected(tagSelectedList: ArrayList<String>) {
        host.selectedOrganisationIds.clear()
        host.selectedOrganisationIds.addAll(tagSelectedList)
    }
}
