package app.schedule

import callbacks.ActionCallback2

/**
 * Callback that clears the meeting interaction view model's disposables
 * and sends a "REJECTED" / "NO" interaction through
 * MyScheduleAdapter.sendInteraction with the given message.
 */
class RejectCallback(
    val outer: MyScheduleAdapter,
    val scheduleViewHolder: MyScheduleAdapter.ScheduleViewHolder,
    val meetingId: String,
    val groupId: String,
    val pos: Int
) : ActionCallback2 {

    /**
     * Existing disposables on the view model are cleared before the rejection is sent. msg may be
     * null and is passed through as is.
     */
    override fun getCancelReasonId(msg: String?) {
        if (outer.interactionViewModel != null) {
            outer.interactionViewModel!!.disposables.clear()
        }
        outer.sendInteraction(
            scheduleViewHolder.binding,
            outer.activity,
            meetingId,
            "REJECTED",
            "NO",
            groupId,
            msg,
            pos
        )
    }
}
