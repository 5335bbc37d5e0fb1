package app.dorterex

import app.ui.FilterBottomSheet

/**
 * Receives category selections but changes no state, so they are dropped.
 */
class EmptyCategoryListener: FilterBottomSheet.InterestSelectionListener {
    override fun onIndustriesSelected(categorySelectedList: ArrayList<String>) {
        // The selection is ignored here
    }
}
