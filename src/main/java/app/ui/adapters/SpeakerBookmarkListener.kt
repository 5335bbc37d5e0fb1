/*
 * Applies a bookmark change from the people profile sheet to the speaker at that position, then
 * rebinds that single row.
 */
package app.ui.adapters

import app.ui.PeopleProfileBottomSheet
import com.torritra.models.speakers.SpeakersItem

class SpeakerBookmarkListener(private val adapter: SpeakersAdapter) : PeopleProfileBottomSheet.OnSelectionListener {
    override fun onBookmarkChanged(position: Int, bookmark: Boolean) {
        // Out-of-range positions such as -1 are ignored. A null item still gets a row refresh.
        if (position < 0 || position >= adapter.speakersList.size) {
            return
        }
        val item: SpeakersItem? = adapter.speakersList[position]
        item?.setBookmark(bookmark)
        adapter.notifyItemRangeChanged(position, 1, null)
    }
}
