package app.onboarding

import app.contest.ResultCallback
import com.torritra.models.profile.ExhibitorItem

class ExhibitorBookmarkListener(
    private val fragment: ExhibitorsFragment,
    private val exhibitor: ExhibitorItem
) :
    ResultCallback {
    /**
     * Only the two bookmark strings change the exhibitor's state; any other result is ignored.
     */
    override fun onBookmarkChanged(data: Any) {
        if (data == "BOOKMARK_ADDED") {
            fragment.updateBookmark(exhibitor, true)
        } else if (data == "BOOKMARK_REMOVED") {
            fragment.updateBookmark(exhibitor, false)
        }
    }
}
