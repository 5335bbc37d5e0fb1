package app.util

import app.ui.PeopleProfileBottomSheet

class NoOpFilterListener : PeopleProfileBottomSheet.OnSelectionListener {
    /**
     * Ignores every change, for callers that require a listener.
     */
    override fun onSelectionChanged(arrayListId: Int, isAdd: Boolean) {
        // No operation
    }
}
