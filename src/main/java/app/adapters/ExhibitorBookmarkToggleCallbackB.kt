/*
 * Keeps the captured exhibitor's isBookmark equal to the latest value passed to onBookmarkChanged
 * by the booth sheet.
 */
package app.adapters

import app.belvavia.ExhibitorBoothSheet.BookmarkChangeListener
import com.torritra.models.dorteRex.ExhibitorsItem

class ExhibitorBookmarkToggleCallbackB(private val exhibitor: ExhibitorsItem) : BookmarkChangeListener {
    override fun onBookmarkChanged(isBookmarked: Boolean) {
        exhibitor.isBookmark = isBookmarked
    }
}
