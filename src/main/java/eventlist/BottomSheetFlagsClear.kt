/*
 * Routes a tap on an event card by its click type. Navigation goes through BottomSheetFlags; the
 * calendar click builds an insert intent holding the event's name, address and times.
 */
package eventlist

import android.content.Intent
import android.provider.CalendarContract
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.ui.adapters.event_list.AllEventsAdapter

/**
 * A tap on a card of the event list: the card picks the event, its calendar icon offers to add
 * the event to the device calendar.
 */
class BottomSheetFlagsClear(private val activity: EventListActivity) :
    (EventListItem, AllEventsAdapter.ClickType) -> Unit {
    override fun invoke(event: EventListItem, clickType: AllEventsAdapter.ClickType) {
        when (clickType) {
            AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT -> BottomSheetFlags(activity).invoke(event)
            AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER -> {
                // A null start or end time is sent as 0 milliseconds.
                val intent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, event.name)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, event.address)
                    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.startTimeMilli ?: 0L)
                    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.endTimeMilli ?: 0L)
                // resolveActivity returns null when no installed app handles the insert, and the
                // tap then does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        }
    }
}
