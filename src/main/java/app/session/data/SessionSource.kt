package app.session.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import reactive.core.d_2
import reactive.core.k_2

interface SessionSource {
    fun fetchSession(sessionRequest: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>>
    fun getSessionCount(): k_2<Int>
    /**
     * Separate from fetchSession: SessionRepository calls listSessions here but
     * listUpcomingSessions there.
     */
    fun refreshSession(sessionRequest: Request<SessionRequest>): k_2<CommonResponse<SessionResponse>>
    fun getSessionFlow(): d_2<SessionResponse>
    /**
     * Persists the response; the emitted Long comes from the insert.
     */
    fun getSessionIdFlow(sessionResponse: SessionResponse):  d_2<Long>
    fun fetchMainStage(ent: String, entId: String, request: Request<SessionRequest>) : k_2<CommonResponse<FetchMainStageResponse>>

}
