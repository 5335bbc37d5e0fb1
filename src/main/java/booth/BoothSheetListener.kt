package booth

import app.belvavia.ExhibitorBoothSheet
import com.torritra.models.dorteRex.ExhibitorsItem

/** Keeps the exhibitor's bookmark state in step with a bookmark changed on its booth sheet. */
class BoothSheetListener(private val exhibitor: ExhibitorsItem) : ExhibitorBoothSheet.BookmarkChangeListener {
    override fun onBookmarkChanged(isBookmarked: Boolean) {
        exhibitor.isBookmark = isBookmarked
    }
}
