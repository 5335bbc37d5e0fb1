/*
 * Declares one call that sends a wrapped bookmark-list request and yields the server's reply as an
 * RxJava Single, implemented in BookmarkApiImpl.
 */
package app.profile

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import io.reactivex.Single

/**
 * Bookmark list endpoint.
 */
interface BookmarkApi {
    fun getBookmarkList(request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>>
}
