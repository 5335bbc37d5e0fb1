package app.profile

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse

import reactive.core.k_2

/**
 * Bookmark list endpoint; the call and its wrapped response may both be null.
 */
interface BookmarkApi {
    fun getBookmarkList(request: Request<BookmarkListRequest?>?): k_2<CommonResponse<BookmarkListResponse?>?>?
}
