/*
 * Posts analytics by casting the tracker's event API to EventApiService and returning its
 * recordAnalytics Single as is.
 */
package app.analytics

import api.EventApiService
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

class AnalyticsApiImpl(private val service: AnalyticsTracker) : AnalyticsApi {
    override fun postAnalytics(
        request: Request<AnalyticsRequest>,
        type: Int
    ): Single<CommonResponse<AnalyticsRequest>> {
        // The as cast throws ClassCastException when eventApi holds any other type.
        val apiService = service.eventApi as EventApiService

        return apiService.recordAnalytics(request)
    }
}
