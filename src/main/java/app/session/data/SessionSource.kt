/*
 * Contract for session data: remote fetch, refresh and main-stage calls returning Singles, plus
 * local count, read and insert operations.
 */
package app.session.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import io.reactivex.Maybe
import io.reactivex.Single
interface SessionSource {
    fun fetchSession(sessionRequest: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>
    fun getSessionCount(): Single<Int>
    fun refreshSession(sessionRequest: Request<SessionRequest>): Single<CommonResponse<SessionResponse>>
    fun getSessionFlow(): Maybe<SessionResponse>
    fun getSessionIdFlow(sessionResponse: SessionResponse):  Maybe<Long>
    /**
     * The main-stage call is keyed by an entity type string and an entity id, and returns its own
     * response type rather than SessionResponse.
     */
    fun fetchMainStage(ent: String, entId: String, request: Request<SessionRequest>) : Single<CommonResponse<FetchMainStageResponse>>

}
