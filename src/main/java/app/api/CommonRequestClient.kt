/*
 * Sends a generic request through the tracker's event API service, using its syncCalendar call.
 */
package app.api

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import app.analytics.AnalyticsTracker
import io.reactivex.Single

class CommonRequestClient(val apiHolder: AnalyticsTracker) :
    CommonRequestService {
    override fun sendRequest(request: Request<Any>): Single<CommonResponse<Any?>> {
        // The cast throws ClassCastException unless eventApiService is an EventApiService.
        return (apiHolder.eventApiService as EventApiService).syncCalendar(request)
    }
}
