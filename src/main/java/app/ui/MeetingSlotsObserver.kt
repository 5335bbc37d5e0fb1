package app.ui

import com.torritra.models.MeetingSlots
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

/**
 * Puts the computed slots into ScheduleMeetingSheet's slot group, once they arrive on the main
 * thread. A failure leaves the group empty and the form hidden, as before the slots were asked.
 */
class MeetingSlotsObserver(private val sheet: ScheduleMeetingSheet) : SingleObserver<List<MeetingSlots>> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onSuccess(slots: List<MeetingSlots>) {
        // The sheet may have been closed while the slots were computed.
        if (!sheet.isAdded) return
        ScheduleMeetingSheet.populateSlots(sheet, slots)
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
    }
}
