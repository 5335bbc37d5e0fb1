/*
 * When the filter sheet fires its reset event, sends the host's selected categories and tags to
 * the fragment on the current page, then either updates the host's total count or hides its
 * caption text.
 */
package app.dorterex

import android.view.View
import app.ui.FilterBottomSheet

class ApplyFilterListener(val host: ExhibitorFilterFragment): FilterBottomSheet.ResetListener {
    override fun onReset() {
        if (host.adapter.itemCount.toString().isNotEmpty()) {
            if (host.selectedCategories.size + host.selectedTags.size > 0) {
                // The count is categories plus tags: two categories and one tag give
                // setTotalCount(3).
                host.setTotalCount(host.selectedCategories.size + host.selectedTags.size)
                // Assumes the current page's fragment is a DorteRexFragment.
                val fragment = host.pageItems[host.currentPosition].fragment as DorteRexFragment
                fragment.applySelection(host.selectedCategories, host.selectedTags)
            } else {
                // With nothing selected, the fragment still gets both empty lists, no count is
                // set, and the caption is hidden.
                val fragment = host.pageItems[host.currentPosition].fragment as DorteRexFragment
                fragment.applySelection(host.selectedCategories, host.selectedTags)
                host.binding.includeSearchView.captionText.visibility = View.GONE
            }
        }
    }
}
