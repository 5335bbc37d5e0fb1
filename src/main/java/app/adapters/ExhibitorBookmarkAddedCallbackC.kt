/*
 * Writes true to the exhibitor's isBookmark for a BOOKMARK_ADDED result and false for every other
 * result.
 */
package app.adapters

import app.listeners.ResultCallback
import com.torritra.models.dorteRex.ExhibitorsItem

class ExhibitorBookmarkAddedCallbackC(private val exhibitor: ExhibitorsItem) : ResultCallback {
    override fun onResult(result: Any?) {
        exhibitor.isBookmark = result == "BOOKMARK_ADDED"
    }

}
