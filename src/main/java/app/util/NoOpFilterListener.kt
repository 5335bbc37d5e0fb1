/*
 * Implements the bookmark-change listener but ignores every call, for callers that require a
 * listener.
 */
package app.util

import app.ui.PeopleProfileBottomSheet

class NoOpFilterListener : PeopleProfileBottomSheet.OnSelectionListener {
    override fun onBookmarkChanged(arrayListId: Int, isAdd: Boolean) {
        // No operation
    }
}
