/*
 * Declares one call that posts a wrapped analytics request with an integer type and returns a
 * single wrapped response.
 */
package app.analytics

import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

interface AnalyticsApi {
    fun postAnalytics(
        request: Request<AnalyticsRequest>, type: Int
    ): Single<CommonResponse<AnalyticsRequest>>
}
