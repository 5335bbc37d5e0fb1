package app.slots

import app.ui.ScheduleMeetingSheet
import app.util.DateFormatter
import com.torritra.models.MeetingSlots
import java.util.concurrent.Callable

/**
 * Cuts the meeting window of ScheduleMeetingSheet (userMeetingResponse's start and end) into
 * slots of defaultLength minutes, labelled "start-end" in the event's time format. Slots that
 * already began are busy, and the slot starting at the picked quick slot is selected by default.
 * The slots are also kept in the sheet's meetingSlots.
 */
class MeetingSlotsCallable(private val sheet: ScheduleMeetingSheet) : Callable<List<MeetingSlots>> {

    override fun call(): List<MeetingSlots> {
        val context = sheet.contextToPass
        val windowStart = sheet.userMeetingResponse?.startTimeMilli?.toLongOrNull() ?: 0L
        val windowEnd = sheet.userMeetingResponse?.endTimeMilli?.toLongOrNull() ?: 0L
        val length = sheet.defaultLength.coerceAtLeast(1) * 60_000L
        val defaultStart = sheet.quickSlotsItem.meetingStartTimeMilli?.toLongOrNull()
        val now = System.currentTimeMillis()
        sheet.startMillis = windowStart
        sheet.endMillis = windowEnd

        val slots = ArrayList<MeetingSlots>()
        var start = windowStart
        // Only whole slots are offered: one that would run past the window's end is left out.
        while (start + length <= windowEnd) {
            val end = start + length
            slots.add(MeetingSlots().apply {
                startSlotMilli = start
                slotTimeToDisplay = DateFormatter.formatTime(start, context) + "-" + DateFormatter.formatTime(end, context)
                isBusySlot = start < now
                isSelectedByDefault = defaultStart != null && defaultStart == start
            })
            start = end
        }
        sheet.meetingSlots = slots
        return slots
    }
}
