package app.profile

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.Single

/**
 * Bookmark list endpoint; the call and its wrapped response may both be null.
 */
interface BookmarkApi {
    fun getBookmarkList(request: Request<BookmarkListRequest?>?): Single<CommonResponse<BookmarkListResponse?>?>?
}
