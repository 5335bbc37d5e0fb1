package com.torritra.models.meeting

/**
 * The channel credentials of a joined one-to-one meeting, as kept in the MeetingsJoin table.
 */
open class MeetingJoinResponse {
    var channelUserToken: String? = null

    var channelUserTokenExpiryMilli: String? = null

    var channelUserScreenShareToken: String? = null

    var timerEndTimeMilli: Long? = null

    var slotDuration: String? = null
}
