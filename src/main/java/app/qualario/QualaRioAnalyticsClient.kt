package app.qualario

import app.analytics.AnalyticsTracker
import app.api.ApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import io.reactivex.Single

class QualaRioAnalyticsClient(
    val service: AnalyticsTracker
) : QualaRioAnalyticsSource {

    override fun sendAnalytics(
        request: Request<QualaRioAnalyticsRequest>,
        source: Int
    ): Single<CommonResponse<QualaRioAnalyticsRequest>> {
        // The cast assumes the tracker's apiService is an ApiService; any other type throws
        // ClassCastException here.
        return (service.apiService as ApiService).recordSponsorBannerAnalytics(request)
    }
}
