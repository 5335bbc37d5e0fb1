/*
 * Forwards an attendee's bookmark result to BookmarkListFragment.updateBookmarkState, passing true
 * on add, false on removal, and null for the speaker.
 */
package app.onboarding

import com.torritra.models.profile.AttendeeItem
import app.listeners.ResultCallback

class AttendeeBookmarkCallback(
    val owner: BookmarkListFragment,
    val attendee: AttendeeItem,
    val source: String
) : ResultCallback {

    override fun onResult(any: Any?) {
        // Any other value, including null, matches neither branch, so nothing happens.
        when (any) {
            "BOOKMARK_ADDED" -> {
                BookmarkListFragment.updateBookmarkState(owner, attendee, null, source, true)
            }
            "BOOKMARK_REMOVED" -> {
                BookmarkListFragment.updateBookmarkState(owner, attendee, null, source, false)
            }
        }
    }
}
