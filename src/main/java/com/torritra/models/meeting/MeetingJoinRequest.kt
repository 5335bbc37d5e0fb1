/*
 * Holds one nullable meeting id and nothing else.
 */
package com.torritra.models.meeting

open class MeetingJoinRequest {
    var meetingId: String? = null
}
