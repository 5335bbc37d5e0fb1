package app.feed.data

import chat.api.AttendeeApi
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.common.CommonResponse

/**
 * Attendee-list use case: the attendee calls of [apiService] (attendee, sessions/attendees) and
 * the states one load goes through (Loading, then Success or Failure).
 */
class AttendeeRepository(@JvmField val apiService: AttendeeApi) {

    sealed class AttendeeResult {
        object AttendeeLoading : AttendeeResult()
        class AttendeeSuccess(@JvmField val response: CommonResponse<AttendeeResponse>) : AttendeeResult()
        class AttendeeFailure(@JvmField val throwable: Throwable) : AttendeeResult()
    }
}
