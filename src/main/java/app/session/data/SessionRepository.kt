/*
 * Session source that combines event API calls with a DAO cache of the session list. Three calls
 * hit the network through the cast API service: upcoming sessions, all sessions, and the main
 * stage for an entity. The stored list, its count and inserts go through the DAO. The repository
 * does not write fetched responses to the DAO itself.
 */
package app.session.data

import api.EventApiService
import app.dao.SessionDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import app.analytics.AnalyticsTracker
import io.reactivex.Maybe
import io.reactivex.Single
import java.net.URLEncoder

class SessionRepository constructor(
    private val api: AnalyticsTracker,
    private val dao: SessionDao
) : SessionSource {
    override fun getSessionFlow(): Maybe<SessionResponse> =
        dao.getSessions()

    override fun fetchMainStage(
        ent: String,
        entId: String,
        request: Request<SessionRequest>
    ): Single<CommonResponse<FetchMainStageResponse>> {
        val url = "fetch?ent=${ent}&entId=${entId}"
        val encodedUrl = URLEncoder.encode(url, "UTF-8")
        // ent and entId go to the service as separate arguments, next to the wrapped request.
        return (api.service as EventApiService).fetchMainStage(ent, entId, request)
    }

    override fun getSessionIdFlow(sessionResponse: SessionResponse): Maybe<Long> {
        return dao.insert(sessionResponse)
    }

    /**
     * Loads the upcoming-session listing, while refreshSession below loads the full session
     * listing, so the two calls can return different sets.
     */
    override fun fetchSession(sessionRequest: Request<SessionRequest>): Single<CommonResponse<SessionResponse>> {
        return (api.service as EventApiService).listUpcomingSessions(sessionRequest)
    }

    override fun getSessionCount(): Single<Int> = dao.getCount()

    /**
     * Same request type as fetchSession but a different endpoint, listSessions.
     */
    override fun refreshSession(sessionRequest: Request<SessionRequest>): Single<CommonResponse<SessionResponse>> {
        return (api.service as EventApiService).listSessions(sessionRequest)
    }

}
