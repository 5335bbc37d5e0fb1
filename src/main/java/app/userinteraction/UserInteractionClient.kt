/*
 * Routes a user-interaction request to one EventApiService call chosen by event name, and fetches
 * interaction results from a given URL. Both methods take the service from the tracker's
 * eventApiService. Each returns the resulting Single unchanged, so subscription, threading and
 * error handling are left to the caller.
 */
package app.userinteraction

import api.EventApiService
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import app.analytics.AnalyticsTracker
import io.reactivex.Single

class UserInteractionClient(val apiHolder: AnalyticsTracker) :
    UserInteractionService {
    /**
     * Every branch must accept a Request of UserInteractionRequest and return a Single of
     * CommonResponse<UserInteractionResponse>, so each listed EventApiService call is bound to
     * these types.
     */
    override fun sendUserInteraction(
        request: Request<UserInteractionRequest>,
        eventName: String
    ): Single<CommonResponse<UserInteractionResponse>> {
        // Cast once per call; it throws ClassCastException if eventApiService is not an
        // EventApiService.
        val eventApiService = (apiHolder.eventApiService as EventApiService)
        // Names are matched exactly and case-sensitively, and the same request object is passed to
        // whichever call is chosen. Example: "SESSION_LEAVE" calls leaveSession, while
        // "session_leave" matches nothing and takes the else branch.
        return when (eventName) {
            "SESSION_REGISTER" -> {
                eventApiService.registerSession(request)
            }

            "SESSION_UNREGISTER" -> {
                eventApiService.validateRoomJoin(request)
            }

            "SESSION_ZOOM_TORRITRA_MEETING" -> {
                eventApiService.getSessionJoinUrlForMeeting(request)
            }

            "SESSION_ZOOM_WEBINAR" -> {
                eventApiService.getSessionJoinUrl(request)
            }

            "SESSION_LEAVE" -> {
                eventApiService.leaveSession(request)
            }

            "SESSION_GET_NOTE" -> {
                eventApiService.getNotes(request)
            }

            "SESSION_TAKE_NOTE" -> {
                eventApiService.submitNoteInteraction(request)
            }
            "SESSION_ADD_MY_SCHEDULE" -> {
                eventApiService.addToMySchedule(request)
            }

            "SESSION_REMOVE_MY_SCHEDULE" -> {
                eventApiService.removeFromMySchedule(request)
            }

            "ROOM_SEND_RAISE_HAND_REQ" -> {
                eventApiService.sendRaiseHandRequest(request)
            }

            "ROOM_SEND_AUDIO_VIDEO_REQ" -> {
                eventApiService.sendAudioVideoRequest(request)
            }

            "LOUNGE_LEAVE" -> {
                eventApiService.leaveLounge(request)
            }

            "ROOM_LEAVE" -> {
                eventApiService.leaveRoom(request)
            }

            "ROOM_MUTE_AUDIO_APPROVED" -> {
                eventApiService.approveAudioRequest(request)
            }

            "ROOM_END" -> {
                eventApiService.endRoom(request)
            }

            "ROOM_ACCEPT_RAISE_HAND_REQUEST" -> {
                eventApiService.acceptRaiseHand(request)
            }

            "ROOM_ACCEPT_AV_REQUEST" -> {
                eventApiService.acceptAudioVideoRequest(request)
            }

            "ROOM_BAN_USER" -> {
                eventApiService.banRoomUser(request)
            }

            "ROOM_KICK_OFF" -> {
                eventApiService.kickOffRoomUser(request)
            }

            "ROOM_MUTE_BY_MODERATOR" -> {
                eventApiService.muteByModerator(request)
            }

            "ROOM_OFF_AV_BY_MODERATOR" -> {
                eventApiService.turnOffAvByModerator(request)
            }

            "ROOM_OFF_AV" -> {
                eventApiService.turnOffRoomAudioVideo(request)
            }

            "ROOM_ORGANISATION" -> {
                eventApiService.setRoomOrganisation(request)
            }

            "ROOM_SCREEN_SHARE_JOIN" -> {
                eventApiService.joinRoomScreenShare(request)
            }

            "ROOM_SCREEN_SHARE_LEAVE" -> {
                eventApiService.leaveRoomScreenShare(request)
            }

            "LOUNGE_SCREEN_SHARE_JOIN" -> {
                eventApiService.joinLoungeScreenShare(request)
            }

            "LOUNGE_SCREEN_SHARE_LEAVE" -> {
                eventApiService.leaveLoungeScreenShare(request)
            }

            "UPDATE_LANGUAGE_TIMEZONE" -> {
                // UPDATE_LANGUAGE_TIMEZONE and LEAD_ACCESS_SINGLE_BOOTH are the only listed names
                // without a SESSION, ROOM or LOUNGE prefix.
                eventApiService.updateCommunity(request)
            }

            "LEAD_ACCESS_SINGLE_BOOTH" -> {
                eventApiService.submitExhibitorConsent(request)
            }

            else -> {
                // Any unlisted name, including an empty string, falls back to registerSession, the
                // same call as SESSION_REGISTER. A mistyped name therefore still sends a request
                // instead of failing.
                eventApiService.registerSession(request)
            }
        }
    }

    /**
     * Fetches the response from the given URL through fetchFromUrl, using the same cast as above.
     */
    override fun fetchUserInteraction(url: String, eventName: String): Single<CommonResponse<UserInteractionResponse>> {
        return (apiHolder.eventApiService as EventApiService).fetchFromUrl(url)
    }
}
