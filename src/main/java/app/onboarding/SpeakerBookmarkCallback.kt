/*
 * Forwards a speaker's bookmark result to BookmarkListFragment.updateBookmarkState, passing true
 * on add, false on removal, and null for the attendee.
 */
package app.onboarding

import com.torritra.models.profile.SpeakerItem
import app.listeners.ResultCallback

class SpeakerBookmarkCallback(
    val owner: BookmarkListFragment,
    val speaker: SpeakerItem,
    val source: String
) : ResultCallback {

    override fun onResult(result: Any?) {
        // Any other value, including null, matches neither branch and is ignored.
        when (result) {
            "BOOKMARK_ADDED" -> {
                BookmarkListFragment.updateBookmarkState(owner, null, speaker, source, true)
            }

            "BOOKMARK_REMOVED" -> {
                BookmarkListFragment.updateBookmarkState(owner, null, speaker, source, false)
            }
        }
    }
}
