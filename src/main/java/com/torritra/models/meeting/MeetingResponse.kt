package com.torritra.models.meeting

/**
 * The user's meetings, as kept in the Meetings table.
 */
open class MeetingResponse {
    var meetings: Meetings? = null

    open class Meetings {
        var listitem: ArrayList<ListSchedule>? = null

        var showCal: Boolean? = null

        var totalPages: Int? = null
    }
}
