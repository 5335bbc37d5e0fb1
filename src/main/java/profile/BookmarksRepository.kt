package profile

import app.profile.BookmarkApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BookmarkListResponse

/**
 * Bookmarks use case: the API of the bookmark list (bookmark/list) and the states one load goes
 * through.
 */
class BookmarksRepository(@JvmField val api: BookmarkApi) {

    sealed class BookmarksResult {
        object BookmarksLoading : BookmarksResult()
        class BookmarksSuccess(@JvmField val response: CommonResponse<BookmarkListResponse>) : BookmarksResult()
        class BookmarksFailure(@JvmField val throwable: Throwable) : BookmarksResult()
    }
}
