package app.feed.data

import app.qualario.QualaRioAnalyticsSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest

/**
 * Sponsor-banner analytics use case: the recording call of [source]
 * (sponsors/banners/analytics) and the states one call goes through.
 */
class QualaRioAnalyticsState(val source: QualaRioAnalyticsSource) {

    sealed class QualaRioAnalyticsResult {
        object QualaRioAnalyticsLoading : QualaRioAnalyticsResult()
        class QualaRioAnalyticsSuccess(@JvmField val response: CommonResponse<QualaRioAnalyticsRequest>) : QualaRioAnalyticsResult()
        class QualaRioAnalyticsFailure(@JvmField val throwable: Throwable) : QualaRioAnalyticsResult()
    }
}
