package app.schedule

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.network.NetworkUtils
import app.synccalendar.MyScheduleMeetingSheet
import app.ui.CancelReasonBottomSheet
import app.ui.base.ApiResponseHandler
import app.util.AppUtils
import app.util.PreferenceStore
import com.torritra.amcoe2023.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingJoinRequest

/**
 * Taps on a row of MyScheduleAdapter. The argument order picks the view:
 * (adapter, context, holder, meeting) is the details area, which opens the meeting's sheet;
 * (holder, context, adapter, meeting) is the primary button, Join for an approved meeting and
 * Accept for a received request; (holder, context, meeting, adapter) is the secondary button
 * (Cancel, Withdraw or Decline), which asks for a reason and then rejects the meeting.
 */
class MeetingActionListener private constructor(
    private val kind: Int,
    private val adapter: MyScheduleAdapter,
    private val context: Context,
    private val holder: MyScheduleAdapter.ScheduleViewHolder,
    private val meeting: ListSchedule
) : View.OnClickListener {

    constructor(adapter: MyScheduleAdapter, context: Context, holder: MyScheduleAdapter.ScheduleViewHolder, meeting: ListSchedule) :
        this(0, adapter, context, holder, meeting)

    constructor(holder: MyScheduleAdapter.ScheduleViewHolder, context: Context, adapter: MyScheduleAdapter, meeting: ListSchedule) :
        this(1, adapter, context, holder, meeting)

    constructor(holder: MyScheduleAdapter.ScheduleViewHolder, context: Context, meeting: ListSchedule, adapter: MyScheduleAdapter) :
        this(2, adapter, context, holder, meeting)

    override fun onClick(v: View?) {
        val activity = adapter.activity as FragmentActivity
        when (kind) {
            0 -> MyScheduleMeetingSheet(meeting, adapter.lifecycleOwner)
                .show(activity.supportFragmentManager, MyScheduleMeetingSheet.TAG)
            1 -> {
                if (meeting.getMeetingStatus() == "APPROVED") {
                    join(activity)
                } else {
                    // A received request is accepted ("YES"); the row shows APPROVED on success.
                    adapter.sendInteraction(holder.binding, activity, meeting.getId() ?: "", "APPROVED", "YES",
                        "", "", holder.absoluteAdapterPosition)
                }
            }
            else -> {
                // The typed reason comes back through RejectCallback, which rejects the meeting.
                val sheet = CancelReasonBottomSheet()
                sheet.viewModel = RejectCallback(adapter, holder, meeting.getId() ?: "", "", holder.absoluteAdapterPosition)
                sheet.show(activity.supportFragmentManager, CancelReasonBottomSheet.TAG)
            }
        }
    }

    /**
     * As from the meeting sheet: the meeting and its title (the other party's name) are kept on
     * the adapter for the join answer (ApiResponseHandler kind 5), which opens the video call.
     */
    private fun join(activity: FragmentActivity) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            AppUtils.showCustomToast(activity, context.getString(R.string.NO_INTERNET_CONNECTION),
                activity.window.decorView as ViewGroup, 3000)
            return
        }
        // The other party, as the row shows it: the requester when the user is the one asked.
        val me = PreferenceStore.from(context)?.getString("LoggedInUSerMongoId", "")
        val other = if (meeting.getTarget().equals(me, ignoreCase = true)) meeting.getRequestedUser() else meeting.getTargetUser()
        var title = other?.getFirstName() ?: ""
        if (!other?.getLastName().isNullOrEmpty()) {
            title += " " + other?.getLastName()
        }
        adapter.selectedSchedule = meeting
        adapter.selectedAction = meeting.getId()
        adapter.dateFormat = title
        val request = MeetingJoinRequest()
        request.meetingId = meeting.getId()
        adapter.joinViewModel.fetchMeetingJoin(true, Request(Payload(request)), "MEETING_JOIN")
        // One observer at a time, so a second tap does not open the call twice.
        adapter.lifecycleOwner?.let {
            adapter.joinViewModel.response.removeObservers(it)
            adapter.joinViewModel.response.observe(it, ApiResponseHandler(activity, adapter))
        }
    }
}
