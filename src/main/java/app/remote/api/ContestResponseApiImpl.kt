/*
 * Implements ContestResponseApi by forwarding each request to the tracker's EventApiService, cast
 * on every call. Requests and answers pass through unchanged.
 */
package app.remote.api

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import io.reactivex.Single

/**
 * Sends the contest submissions through the tracker's EventApiService.
 */
class ContestResponseApiImpl(private val client: AnalyticsTracker) : ContestResponseApi {

    /**
     * Goes to addContestResponseComment, which sends a ResponseContestItem and gets back a
     * CreateResponseContest.
     */
    override fun createResponse(request: Request<ResponseContestItem>): Single<CommonResponse<CreateResponseContest>> =
        (client.apiService as EventApiService).addContestResponseComment(request)

    /**
     * Goes to createContestEntry and answers with a ResponseContestItem.
     */
    override fun createContest(request: Request<ContestRequest>): Single<CommonResponse<ResponseContestItem>> =
        (client.apiService as EventApiService).createContestEntry(request)
}
