/*
 * Handles a tap on an event in the drawer list. The drawer closes every time, and a confirmation
 * dialog appears only when the tapped event differs from the current AppConfig.eventId; the
 * dialog's choices go to OptionsItemClickListener.
 */
package app.main

import androidx.core.view.GravityCompat
import androidx.fragment.app.FragmentActivity

import com.torritra.amcoe2023.R
import com.torritra.models.event_list.EventListItem
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity

import app.config.AppConfig
import app.databinding.DrawerHomeBinding
import app.fragments.YesNoBottomSheetFragment
import app.ui.SwitchEventAlertDialog

import java.util.HashMap

class EventSwitchHandler(
    val activity: MainActivity,
    val userDetailsMap: HashMap<Int, LoggedInUserDetails?>
) : Function1<EventListItem, Unit> {
    override fun invoke(eventListItem: EventListItem) {
        val drawerLayout = (activity.binding as DrawerHomeBinding).drawerLayout
        // Throws IllegalArgumentException when no drawer sits at the start edge
        drawerLayout.closeDrawer(GravityCompat.START, true)

        val id = eventListItem.id
        val eventId = AppConfig.eventId
        // A null id also counts as a different event, while tapping the current event just closes
        // the drawer.
        if (id == null || id != eventId) {
            // Missing values get defaults: a null name shows as an empty string and a null id is
            // passed as 0.
            val alert = SwitchEventAlertDialog.newInstance(
                activity.resources.getString(R.string.ARE_YOU_SURE_WANT_EXIT_EVENT),
                activity.resources.getString(R.string.YOU_ARE_SWITCHING_TO),
                (eventListItem.name) ?: "",
                activity.resources.getString(R.string.SWITCH_),
                activity.resources.getString(R.string.CANCEL),
                eventListItem.id ?: 0
            )
            // The dialog is kept on the activity so OptionsItemClickListener can dismiss it on
            // cancel.
            activity.unusedFragment = alert
            val host = activity as FragmentActivity
            activity.unusedFragment?.show(host.getSupportFragmentManager(), YesNoBottomSheetFragment.TAG)
            activity.unusedFragment?.listener =
                OptionsItemClickListener(
                    activity,
                    userDetailsMap
                )
        }
    }
}
