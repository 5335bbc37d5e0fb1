package app.qualario

import api.EventApiService
import app.analytics.AnalyticsTracker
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
        // The cast assumes the tracker's apiService is an EventApiService; any other type throws
        // ClassCastException here.
        return (service.apiService as EventApiService).recordSponsorBannerAnalytics(request)
    }
}
