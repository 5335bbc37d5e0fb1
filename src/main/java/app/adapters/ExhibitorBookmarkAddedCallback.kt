/*
 * Sets the captured exhibitor's isBookmark to true only when the result equals BOOKMARK_ADDED,
 * otherwise false.
 */
package app.adapters

import app.listeners.ResultCallback
import com.torritra.models.dorteRex.ExhibitorsItem

class ExhibitorBookmarkAddedCallback(private val exhibitor: ExhibitorsItem) : ResultCallback {
    override fun onResult(result: Any?) {
        exhibitor.isBookmark = result == "BOOKMARK_ADDED"
    }
}
