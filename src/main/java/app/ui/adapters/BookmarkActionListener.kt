/*
 * Takes a bookmark state change for one list position, stores that value on the member and redraws
 * only that row.
 */
package app.ui.adapters

import app.ui.DelegateProfileBottomSheet

class BookmarkActionListener(private val adapter: MemberListAdapter) :
    DelegateProfileBottomSheet.ProfileListener {
    override fun onStateChanged(position: Int, isBookmark: Boolean) {
        adapter.memberList[position].isBookmark = isBookmark
        adapter.notifyItemRangeChanged(position, 1)
    }
}
