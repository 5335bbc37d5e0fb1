/*
 * Holds paging values, a calenderDisplay string and a time_zone string.
 */
package com.torritra.models.meeting

open class MeetingRequest {
    var limit: Int? = null

    var offset: Int? = null

    var calenderDisplay: String? = null

    var time_zone: String? = null
}
