/*
 * Fetches cover images by casting the holder's apiService to EventApiService on each call. If
 * apiService is another type, the cast throws ClassCastException when getCoverImages runs.
 */
package app.onboarding4

import api.EventApiService
import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages
import io.reactivex.Single
class CoverImagesServiceImpl(val apiHolder: AnalyticsTracker) : CoverImagesService {

    override fun getCoverImages(request: Request<Any?>): Single<CommonResponse<CoverImages>> {
        return (apiHolder.apiService as EventApiService).getCoverImages(request)
    }

}
