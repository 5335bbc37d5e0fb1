package com.torritra.models.meeting

/**
 * A meeting request sent to another user, and the reply to it.
 */
open class SetMeetingResponse {
    var meetingDate: String? = null

    var meetingStartTime: Long? = null

    var meetingEndTime: Long? = null

    var message: String? = null

    var numberOfSlots: Int? = null

    var slotDuration: Int? = null
}
