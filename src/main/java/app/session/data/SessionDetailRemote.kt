/*
 * Remote session-detail source that forwards a wrapped request to the event API's live agenda
 * session call and returns the response as an RxJava Single.
 */
package app.session.data

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import app.analytics.AnalyticsTracker
import io.reactivex.Single
class SessionDetailRemote constructor(private val api: AnalyticsTracker) :
    SessionDetailSource {
    override fun fetchSessionDetail(sessionDetailRequest: Request<SessionDetailRequest>): Single<CommonResponse<SessionDetailResponse>> {
        // The tracker's service is cast to EventApiService; if it holds another type, this throws
        // ClassCastException before any request is issued.
        return (api.service as EventApiService).getLiveAgendaSession(sessionDetailRequest)

    }
}
