package app.callbacks

import com.torritra.models.usermeeting.UserMeetingResponse

/**
 * Receives the answer to joining a meeting (EventBaseActivity.joinMeeting).
 */
interface MeetingCallback {
    fun onMeetingResponse(response: UserMeetingResponse)
}
