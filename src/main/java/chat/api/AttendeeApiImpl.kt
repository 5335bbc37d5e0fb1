/*
 * Routes attendee requests to one of two event-service calls reached through the tracker's
 * eventApi, chosen by type, and returns that call's Single unchanged.
 */
package chat.api

import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import api.EventApiService
import app.analytics.AnalyticsTracker
import io.reactivex.Single

class AttendeeApiImpl(val client: AnalyticsTracker) : AttendeeApi {
    override fun fetchAttendees(request: Request<AttendeeRequest>, type: Int): Single<CommonResponse<AttendeeResponse>> {
        // Only 1 selects session attendees; 0 or any other value goes to getAttendees.
        if (type == 1)
            return (client.eventApi as EventApiService).listSessionAttendees(request)
        return (client.eventApi as EventApiService).getAttendees(request)
    }
}
