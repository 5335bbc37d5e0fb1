package sheets

import app.listeners.MeetingDateClickListener
import app.ui.ScheduleMeetingSheet
import com.torritra.models.MeetingDates

/**
 * Day-row listener of the ScheduleMeetingSheet date strip (CallbackRunnable kind 26). A tapped day keeps the
 * sheet's booking window ([startTime], [endTime]) and its day list ([slots]) on the sheet, and
 * redraws the time-slot buttons from the sheet's slots.
 */
class MeetingDatesListener(
    private val sheet: ScheduleMeetingSheet,
    private val endTime: Long,
    private val startTime: Long,
    private val slots: ArrayList<MeetingDates>
) : MeetingDateClickListener {

    override fun onDateSelected() {
        sheet.startMillis = startTime
        sheet.endMillis = endTime
        sheet.meetingDates = slots
        // populateSlots only adds buttons, so the old ones are cleared first.
        sheet.layoutBottomSheetBinding.rgOptions.removeAllViews()
        ScheduleMeetingSheet.populateSlots(sheet, sheet.meetingSlots)
    }
}
