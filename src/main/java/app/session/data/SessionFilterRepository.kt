package app.session.data

import api.EventApiService
import app.dao.SessionFilterDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import network.AnalyticsTracker
import reactive.core.d_2
import reactive.core.k_2

/**
 * Network calls go through the api; the count, cached response and inserts go through the dao.
 */
class SessionFilterRepository constructor(
    private val api: AnalyticsTracker,
    private val dao: SessionFilterDao
) : SessionFilterSource {

    override fun fetchSessionFilter(sessionFilterRequest: Request<SessionFilterRequest>): k_2<CommonResponse<SessionFilterResponse>> {
        // The cast throws ClassCastException unless the tracker's service is an EventApiService.
        return (api.service as EventApiService).fetchSessionFilter(sessionFilterRequest)
    }

    override fun getFilterCount(): k_2<Int> = dao.getCount()

    override fun getFilterResponseFlow(): d_2<SessionFilterResponse> =
        dao.getFilterResponse()

    override fun getSessionIdFlow(sessionResponse: SessionFilterResponse): d_2<Long> {
        return dao.insert(sessionResponse)
    }

}
