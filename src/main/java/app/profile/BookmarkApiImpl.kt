/*
 * Implements BookmarkApi by handing the request straight to client.apiService.listBookmarks and
 * returning its Single unchanged, so timing, threading and errors are those of that Single.
 */
package app.profile

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse

import app.analytics.AnalyticsTracker
import io.reactivex.Single

class BookmarkApiImpl(val client: AnalyticsTracker) : BookmarkApi {
    override fun getBookmarkList(request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>> {
        return client.apiService.listBookmarks(request)
    }
}
