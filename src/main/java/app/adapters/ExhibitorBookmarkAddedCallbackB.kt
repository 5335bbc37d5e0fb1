/*
 * Updates the captured exhibitor's bookmark flag: true for a BOOKMARK_ADDED result, false for
 * anything else.
 */
package app.adapters

import app.listeners.ResultCallback
import com.torritra.models.dorteRex.ExhibitorsItem

class ExhibitorBookmarkAddedCallbackB(private val exhibitor: ExhibitorsItem) : ResultCallback {
    override fun onResult(result: Any?) {
        exhibitor.isBookmark = result == "BOOKMARK_ADDED"
    }

}
