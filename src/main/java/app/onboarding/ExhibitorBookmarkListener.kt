/*
 * Turns a bookmark result into a bookmark-state update for one exhibitor on the fragment.
 * BOOKMARK_ADDED sets the bookmark, BOOKMARK_REMOVED clears it, and any other value, including
 * null, is ignored.
 */
package app.onboarding

import app.listeners.ResultCallback
import com.torritra.models.profile.ExhibitorItem

class ExhibitorBookmarkListener(
    private val fragment: ExhibitorFragment,
    private val exhibitor: ExhibitorItem
) :
    ResultCallback {
    override fun onResult(data: Any?) {
        if (data == "BOOKMARK_ADDED") {
            fragment.updateBookmark(exhibitor, true)
        } else if (data == "BOOKMARK_REMOVED") {
            fragment.updateBookmark(exhibitor, false)
        }
    }
}
