package com.torritra.models

import java.util.Date

/**
 * A day on which meetings can be booked, with the start and end of its open time.
 */
open class MeetingOpenSlotsDate(
    var startTime: Long? = null,
    var endTime: Long? = null,
    var date: Date? = null
)
