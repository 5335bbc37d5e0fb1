/*
 * Serves signed-URL requests by casting the tracker's event API to EventApiService and returning
 * its Single unchanged, without subscribing to it.
 */
package app.image

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import io.reactivex.Single

class SignedUrlApiImpl(private val service: AnalyticsTracker) : SignedUrlApi {
    override fun getSignedUrl(request: Request<SignedUrlRequest>): Single<CommonResponse<SignedUrlResponse>> {
        // The as cast throws ClassCastException when eventApi holds any other type.
        val apiService = service.eventApi as EventApiService
        return apiService.getSignedUrl(request)
    }
}
