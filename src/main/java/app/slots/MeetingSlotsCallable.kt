package app.slots

import app.ui.ScheduleMeetingSheet
import app.util.DateFormatter
import com.torritra.models.MeetingSlots
import java.util.Calendar
import java.util.concurrent.Callable

/**
 * Cuts the day of the picked quick slot (else the first day) of the meeting window of
 * ScheduleMeetingSheet (userMeetingResponse's start and end) into slots of defaultLength minutes,
 * labelled "start-end" in the event's time format. That day ("yyyy-MM-dd", in the user's zone) is
 * the sheet's dateLabel, which the slot picked and the invite are read against. Slots that already
 * began are busy, and the slot starting at the picked quick slot is selected by default. The slots
 * are also kept in the sheet's meetingSlots.
 */
class MeetingSlotsCallable(private val sheet: ScheduleMeetingSheet) : Callable<List<MeetingSlots>> {

    override fun call(): List<MeetingSlots> {
        val context = sheet.contextToPass
        val meetingStart = sheet.userMeetingResponse?.startTimeMilli?.toLongOrNull() ?: 0L
        val meetingEnd = sheet.userMeetingResponse?.endTimeMilli?.toLongOrNull() ?: 0L
        val length = sheet.defaultLength.coerceAtLeast(1) * 60_000L
        val defaultStart = sheet.quickSlotsItem.meetingStartTimeMilli?.toLongOrNull()
        // The day shown: from its midnight (user's zone) to the next, within the meeting window.
        val day = Calendar.getInstance(DateFormatter.getTimeZone(context))
        day.timeInMillis = defaultStart ?: meetingStart
        day.set(Calendar.HOUR_OF_DAY, 0); day.set(Calendar.MINUTE, 0); day.set(Calendar.SECOND, 0); day.set(Calendar.MILLISECOND, 0)
        val windowStart = maxOf(meetingStart, day.timeInMillis)
        day.add(Calendar.DAY_OF_MONTH, 1)
        val windowEnd = minOf(meetingEnd, day.timeInMillis)
        sheet.dateLabel = DateFormatter.formatDate(windowStart, "yyyy-MM-dd", context)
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
