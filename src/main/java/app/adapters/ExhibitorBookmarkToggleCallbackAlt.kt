/*
 * Mirrors each bookmark change from the booth sheet listener into the captured exhibitor's
 * isBookmark field, overwriting the previous value.
 */
package app.adapters

import app.belvavia.ExhibitorBoothSheet.BookmarkChangeListener
import com.torritra.models.dorteRex.ExhibitorsItem

class ExhibitorBookmarkToggleCallbackAlt(private val exhibitor: ExhibitorsItem):BookmarkChangeListener {
    override fun onBookmarkChanged(isBookmarked: Boolean) {
        exhibitor.isBookmark = isBookmarked
    }
}
