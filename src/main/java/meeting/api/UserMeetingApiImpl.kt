/*
 * Forwards meeting lookups, string and payload in that order, to the event service from the
 * tracker. The string is called meetingId here but searchTerm in the interface, which matters for
 * named arguments.
 */
package meeting.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.usermeeting.UserMeetingResponse
import api.EventApiService
import app.analytics.AnalyticsTracker
import io.reactivex.Single

class UserMeetingApiImpl(val client: AnalyticsTracker) : UserMeetingApi {
    override fun getUserMeeting(meetingId: String, payload: Payload<UserMeetingResponse>): Single<CommonResponse<UserMeetingResponse>> {
        return (client.eventApi as EventApiService).getUserMeeting(meetingId,payload)
    }
}
