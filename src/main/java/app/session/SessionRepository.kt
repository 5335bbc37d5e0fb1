/*
 * Implements SessionDataSource by passing storage calls to MySessionDao and the fetch to the API
 * client held by the AnalyticsTracker. Stored-session reads and writes return the DAO's Rx types
 * unchanged, so callers choose threads. clearSavedSessions subscribes by itself on the io
 * scheduler.
 */
package app.session

import api.EventApiService
import app.dao.MySessionDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import app.analytics.AnalyticsTracker
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
class SessionRepository(
    private val apiService: AnalyticsTracker, // networking
    private val localSource: MySessionDao
) : SessionDataSource {
    override fun saveSession(sessionResponse: MySessionResponse): Maybe<Long> =
        localSource.saveSession(sessionResponse)

    override fun getSessionVersion(): Single<Int> =
        localSource.getSessionVersion()

    override fun getSession(): Maybe<MySessionResponse> =
        localSource.getSession()

    override fun fetchSession(request: Request<MySessionRequest>): Single<CommonResponse<MySessionResponse>> =
        (apiService.apiClient as EventApiService).listMySchedules(request)

    override fun clearSavedSessions() {
        // Result and error are both ignored and the Disposable is dropped, so callers get no
        // signal of completion or failure.
        localSource.deleteAllSessions().subscribeOn(Schedulers.io()).subscribe({}, {})
    }
}
