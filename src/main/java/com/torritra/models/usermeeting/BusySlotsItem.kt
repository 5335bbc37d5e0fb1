/*
 * A busy slot's start and end times, plus converted start and end fields that are var and start
 * null.
 */
package com.torritra.models.usermeeting

data class BusySlotsItem(
    val meetingStartTimeMilli: String? = null,
    val meetingEndTimeMilli: String? = null,
    var convertedMeetingStartTimeMilli: String? = null,
    var convertedMeetingEndTimeMilli: String? = null
)
