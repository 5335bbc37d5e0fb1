/*
 * Holds a meeting id, a status, a reason and an acceptAnyway string.
 */
package com.torritra.models.meeting

open class MeetingInteractionRequest {
    var meetingId: String? = null

    var status: String? = null

    var reason: String? = null

    var acceptAnyway: String? = null
}
