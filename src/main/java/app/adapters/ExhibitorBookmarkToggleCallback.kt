/*
 * Copies the state reported through the booth sheet's bookmark change listener onto the captured
 * exhibitor's isBookmark flag.
 */
package app.adapters

import app.belvavia.ExhibitorBoothSheet.BookmarkChangeListener
import com.torritra.models.dorteRex.ExhibitorsItem

class ExhibitorBookmarkToggleCallback(private val exhibitor: ExhibitorsItem) : BookmarkChangeListener{
    override fun onBookmarkChanged(isBookmarked: Boolean) {
        exhibitor.isBookmark = isBookmarked
    }
}
