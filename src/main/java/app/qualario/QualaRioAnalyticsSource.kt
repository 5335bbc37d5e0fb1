/*
 * Declares the contract for sending a QualaRio analytics request, which returns a single response
 * wrapped in CommonResponse.
 */
package app.qualario

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.qualaRio.QualaRioAnalyticsRequest
import io.reactivex.Single

interface QualaRioAnalyticsSource {
    fun sendAnalytics(
        request: Request<QualaRioAnalyticsRequest>,
        source: Int
    ): Single<CommonResponse<QualaRioAnalyticsRequest>>
}
