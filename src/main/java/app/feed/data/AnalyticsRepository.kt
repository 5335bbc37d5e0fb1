package app.feed.data

import app.analytics.AnalyticsApi
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.CommonResponse

/**
 * Usage-analytics use case: the recording call of [api] (analytics/record) and the states one
 * call goes through (Loading, then Success or Failure).
 */
class AnalyticsRepository(val api: AnalyticsApi) {

    sealed class AnalyticsResult {
        object AnalyticsLoading : AnalyticsResult()
        class AnalyticsSuccess(@JvmField val response: CommonResponse<AnalyticsRequest>) : AnalyticsResult()
        class AnalyticsFailure(@JvmField val throwable: Throwable) : AnalyticsResult()
    }
}
