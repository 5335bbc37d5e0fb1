/*
 * Marks the exhibitor bookmarked exactly when the result equals BOOKMARK_ADDED; any other result,
 * including null, clears it.
 */
package app.adapters

import app.listeners.ResultCallback
import com.torritra.models.dorteRex.ExhibitorsItem

class ExhibitorBookmarkAddedCallbackAlt(private val exhibitor: ExhibitorsItem):ResultCallback {
    override fun onResult(result: Any?) {
        exhibitor.isBookmark = result == "BOOKMARK_ADDED"
    }
}
