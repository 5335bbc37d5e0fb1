package app.meeting

import app.analytics.AnalyticsTracker
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.models.meeting.MeetingRequest
import com.torritra.models.meeting.MeetingResponse
import com.torritra.models.meeting.SetMeetingResponse
import com.torritra.models.usermeeting.UserMeetingResponse
import dao.MeetingDao
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The one-to-one meeting calls of the server (my meetings, free slots, requesting, accepting,
 * rejecting, cancelling, the location check, joining and leaving the meeting call) and the
 * meetings and joined-meeting credentials kept in the database, which are what a load without
 * network shows.
 */
class MeetingService(private val client: AnalyticsTracker, private val meetingDao: MeetingDao) {

    fun fetchMeetings(request: Request<MeetingRequest>): Single<CommonResponse<MeetingResponse>> =
        client.eventApi.listMeetings(request)

    /**
     * The meetings saved last; fails when none were saved.
     */
    fun getLocalMeetings(): Single<MeetingResponse> = meetingDao.getMeetings().toSingle()

    fun clearLocalMeetings() {
        meetingDao.clearMeetings().onErrorComplete().subscribe()
    }

    fun joinMeeting(request: Request<MeetingJoinRequest>, meetingId: String): Single<CommonResponse<MeetingJoinResponse>> =
        // The callers set the meeting's id in the request; meetingId is their tag for the call ("MEETING_JOIN").
        client.eventApi.joinOneToOneMeeting(request.also { if (it.payload?.data?.meetingId == null) it.payload?.data?.meetingId = meetingId })

    fun leaveMeeting(request: Request<MeetingJoinRequest>): Single<CommonResponse<MeetingJoinResponse>> =
        client.eventApi.leaveOneToOneMeeting(request)

    /**
     * The credentials of the meeting joined last; fails when none were saved.
     */
    fun getLocalMeetingJoin(): Single<MeetingJoinResponse> = meetingDao.getMeetingJoin().toSingle()

    fun clearLocalMeetingJoin() {
        meetingDao.clearMeetingJoin().onErrorComplete().subscribe()
    }

    /**
     * Accepts or rejects a meeting request (meetings/accept-meet; status YES or NO).
     */
    fun answerMeeting(request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>> =
        client.eventApi.acceptMeeting(request)

    /**
     * Cancels a meeting with the reason given (attendee/cancel-meet).
     */
    fun sendMeetingInteraction(request: Request<MeetingInteractionRequest>): Single<CommonResponse<ListSchedule>> =
        client.eventApi.cancelMeeting(request)

    /**
     * Sets the status of one saved meeting, so the list shown without network matches the answer
     * given.
     */
    fun updateLocalStatus(meetingId: String, status: String): Completable =
        meetingDao.getMeetings().flatMapCompletable { saved ->
            saved.meetings?.listitem?.filter { it.id == meetingId }?.forEach { it.meetingStatus = status }
            meetingDao.saveMeetings(saved)
        }

    fun requestMeeting(userId: String, request: Request<SetMeetingResponse>): Single<CommonResponse<SetMeetingResponse>> =
        client.eventApi.requestMeeting(userId, request)

    /**
     * The meeting invite of the schedule sheet: a request for one slot with targetUserId
     * (attendee/{id}/meet).
     */
    fun sendMeetingInvite(targetUserId: String, request: Request<SetMeetingResponse>): Single<CommonResponse<SetMeetingResponse>> =
        requestMeeting(targetUserId, request)

    fun checkLocation(request: Request<SetMeetingResponse>): Single<CommonResponse<CheckLocationResponse>> =
        client.eventApi.checkMeetingLocation(request)

    fun getUserMeeting(userId: String, payload: Payload<UserMeetingResponse>): Single<CommonResponse<UserMeetingResponse>> =
        client.eventApi.getUserMeeting(userId, payload)
}
