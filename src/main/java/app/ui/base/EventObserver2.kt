/*
 * Turns LiveData results into UI reactions in one of two modes, fixed by the constructor used. In
 * mode 0, an event lookup leads to a switch-event dialog, a relaunch of the initial screen or the
 * activity finishing. In mode 1, a meeting status response updates a MyScheduleAdapter row. The
 * three untyped fields hold different types per mode, and onChanged casts them back by mode. The
 * dialog's buttons go to SwitchEventCallback, which gets the same user map.
 */
package app.ui.base

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.config.AppConfig
import app.fragments.YesNoBottomSheetFragment
import app.schedule.MyScheduleAdapter
import app.ui.SwitchEventAlertDialog
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.event_list.EventListItem
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.ViewAllNavigationActivity

// Mode 0 handles a looked-up event for switching events, mode 1 a meeting status response.
class EventObserver2 : Observer<Any?> {
    /**
     * The user map keyed by event id in mode 0, the MyScheduleAdapter in mode 1.
     */
    val holder: Any?
    val index: Int
    /**
     * A ViewAllNavigationActivity in mode 0, any Activity in mode 1.
     */
    val context: Any?
    val mode: Int

    /**
     * Mode 1 constructor; onChanged takes the row from holder.lastIndex, not from index.
     */
    constructor(index: Int, holder: MyScheduleAdapter, context: Activity) {
        this.mode = 1
        this.index = index
        this.holder = holder
        this.context = context
    }

    override fun onChanged(value: Any?) {
        when(this.mode) {
            0 -> {
                var user = this.holder as HashMap<Int, LoggedInUserDetails>?
                var eventId = this.index
                var activity = this.context as ViewAllNavigationActivity
                // A null event matches no branch, so nothing happens.
                var event = value as EventListItem?
                if (event != null) {
                    // An event id missing from the user map closes the activity instead of
                    // switching.
                    if (user != null && user.containsKey(eventId)) {
                        // Only switching to another event than AppConfig.eventId needs
                        // confirmation; the current event just relaunches the initial screen.
                        if (eventId != AppConfig.eventId) {
                            activity.loadingDialog = SwitchEventAlertDialog.newInstance(
                                activity.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT),
                                activity.resources.getString(R.string.YOU_ARE_SWITCHING_TO),
                                event.name ?: "",
                                activity.resources.getString(R.string.SWITCH_),
                                activity.resources.getString(R.string.CANCEL),
                                eventId
                            )
                            // Not cancelable, so the dialog closes only through Switch or Cancel,
                            // both handled by the listener.
                            activity.loadingDialog?.isCancelable = false
                            val fragmentActivity = activity.activity as FragmentActivity
                            activity.loadingDialog?.show(fragmentActivity.supportFragmentManager, YesNoBottomSheetFragment.TAG)
                            // Cancel closes the activity and Switch saves the user for the event
                            // id the dialog was built with.
                            activity.loadingDialog?.listener = SwitchEventCallback(activity, user)
                        } else {
                            activity.launchInitialScreen()
                        }
                    } else {
                        activity.finish()
                    }
                }
            }

            else -> {
                var holder = this.holder as MyScheduleAdapter
                // The row of the answer sent last: the observer is registered once, with the first
                // answer's row.
                var position = holder.lastIndex
                var context = this.context as Activity
                // Unchecked cast; any other value type throws ClassCastException here.
                var response = value as CommonResponse<ListSchedule>
                var message = ""
                if (response.error == null) {
                    val data = response.success?.data
                    // A row that is already gone is skipped, and no update or message follows.
                    if (position < holder.myScheduleMeetingList.size)
                        // A YES answer marks the meeting APPROVED and keeps the row; any other
                        // answer removes it.
                        if (holder.lastStatus == "YES") {
                            holder.myScheduleMeetingList[position]?.meetingStatus = "APPROVED"
                            if (AppUtils.isHybridEvent(holder.context)) {
                                holder.myScheduleMeetingList[position]?.isOnsite =
                                    response.success?.data?.isOnsite
                                holder.myScheduleMeetingList[position]?.location =
                                    response.success?.data?.location
                            }
                            // Redraws only that row, e.g. position 3 refreshes item 3 alone.
                            holder.notifyItemRangeChanged(
                                position,
                                1,
                                null
                            )
                            // A hybrid event whose meeting is on site shows JOIN_VIRTUALLY; every
                            // other case shows JOIN_MEETING.
                            if (AppUtils.isHybridEvent(
                                    holder.context
                                )
                            )
                                if (response.success?.data?.isOnsite == true)
                                    holder.lastBinding?.detailView10?.text =
                                        context.getString(R.string.JOIN_VIRTUALLY)
                                else holder.lastBinding?.detailView10?.text =
                                    context.getString(R.string.JOIN_MEETING)
                            else holder.lastBinding?.detailView10?.text =
                                context.getString(R.string.JOIN_MEETING)
                            holder.lastBinding?.detailView12?.text =
                                context.getString(R.string.CANCEL)
                            holder.lastBinding?.detailView10?.isEnabled = true
                        } else {
                            message = response.success?.message ?: ""
                            if (message.isNotEmpty()) Toast.makeText(
                                context,
                                message,
                                Toast.LENGTH_SHORT
                            ).show()
                            // The removal and its notification use the same position, so the
                            // adapter's positions stay in step with the list.
                            holder.myScheduleMeetingList.removeAt(position)
                            holder.notifyItemRangeRemoved(position, 1)
                            // Once the last meeting is removed, the adapter's callback reports the
                            // empty list.
                            if (holder.myScheduleMeetingList.size == 0) {
                                holder.callback.onAction()
                            }
                        }
                } else {
                    // The !! holds because this branch runs only when error is non-null.
                    message = response.error!!.message.toString()
                    AppUtils.showErrorMessage(context, null, message, true)
                }
            }

        }
    }

    constructor(user: HashMap<Int, LoggedInUserDetails>?, eventId: Int, activity: ViewAllNavigationActivity) {
        this.mode = 0
        this.holder = user
        this.index = eventId
        this.context = activity
    }
}
