/*
 * Applies a bookmark change from the profile sheet to the attendee at that position, then rebinds
 * only that row.
 */
package app.ui.adapters

import app.ui.DelegateProfileBottomSheet

class SessionBookmarkListener(private val adapter: AttendeeListAdapter) :
    DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(position: Int, bookmark: Boolean) {
        adapter.attendees[position].setBookmark(bookmark)
        adapter.notifyItemRangeChanged(position, 1, null)
    }
}
