package com.torritra.models

/**
 * A bookable slot of a meeting day.
 */
open class MeetingSlots {
    var startSlotMilli: Long? = null

    var slotTimeToDisplay: String? = null

    var isBusySlot: Boolean = false

    var isSelectedByDefault: Boolean = false
}
