/*
 * Selectable date entry with optional open slots, where time slots are expected by default.
 */
package com.torritra.models

data class MeetingDates(
    var isSelected: Boolean = false,
    var meetingOpenSlotsDate: MeetingOpenSlotsDate? = null,
    var shouldHaveTimeSlot: Boolean = true,
)
