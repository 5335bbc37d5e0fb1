package app.session

import api.EventApiService
import app.dao.MySessionDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.mysession.MySessionResponse
import lb.AnalyticsTracker
import reactive.core.d_2
import reactive.core.k_2

/**
 * Save and read calls go straight to MySessionDao. Only fetchSession goes through the API client.
 */
class SessionRepository(
    private val apiService: AnalyticsTracker, // networking
    private val localSource: MySessionDao
) : SessionDataSource {
    override fun saveSession(sessionResponse: MySessionResponse): d_2<Long> =
        localSource.saveSession(sessionResponse)

    override fun getSessionVersion(): k_2<Int> =
        localSource.getSessionVersion()

    override fun getSession(): d_2<MySessionResponse> =
        localSource.getSession()

    /**
     * Throws ClassCastException if apiClient is not an EventApiService.
     */
    override fun fetchSession(request: Request<MySessionRequest>): k_2<CommonResponse<MySessionResponse>> =
        (apiService.apiClient as EventApiService).fetchMySession(request)
}
