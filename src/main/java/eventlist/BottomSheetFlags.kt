package eventlist

import app.network.NetworkUtils
import com.torritra.models.event_list.EventListItem
import com.torritra.ui.activity.event_list.EventListActivity

/**
 * A tapped event card: the event becomes the selected one and its state call starts; the answer
 * (EventListActivity.storeLoginSession) restores the event's saved user and opens the next screen.
 */
class BottomSheetFlags(private val activity: EventListActivity) : (EventListItem) -> Unit {
    override fun invoke(event: EventListItem) {
        activity.selectedEvent = event
        NetworkUtils.show(activity.binding.progressBar)
        activity.fetchStateCall(activity, eventId = event.id, isChooseEvent = true, screenName = "EventListActivity")
    }
}
