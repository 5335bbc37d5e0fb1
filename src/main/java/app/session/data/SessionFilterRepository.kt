/*
 * Session-filter source that splits its work between the event API and a local DAO. Only
 * fetchSessionFilter goes to the network through the cast API service. The count, the stored
 * filter response and the insert all go to the DAO. The network and the DAO are not chained here,
 * so storing a fetched response is left to the caller.
 */
package app.session.data

import api.EventApiService
import app.dao.SessionFilterDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.session.SessionFilterRequest
import com.torritra.models.session.SessionFilterResponse
import app.analytics.AnalyticsTracker
import io.reactivex.Maybe
import io.reactivex.Single
class SessionFilterRepository constructor(
    private val api: AnalyticsTracker,
    private val dao: SessionFilterDao
) : SessionFilterSource {

    override fun fetchSessionFilter(sessionFilterRequest: Request<SessionFilterRequest>): Single<CommonResponse<SessionFilterResponse>> {
        return (api.service as EventApiService).listSessionFilters(sessionFilterRequest)
    }

    override fun getFilterCount(): Single<Int> = dao.getCount()

    override fun getFilterResponseFlow(): Maybe<SessionFilterResponse> =
        dao.getFilterResponse()

    /**
     * Stores the given response through the DAO's insert and hands back whatever Maybe<Long> that
     * insert emits.
     */
    override fun getSessionIdFlow(sessionResponse: SessionFilterResponse): Maybe<Long> {
        return dao.insert(sessionResponse)
    }

}
