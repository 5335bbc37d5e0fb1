/*
 * Answers the switch-event dialog. Confirming shows the activity's loader, then calls
 * saveLoggedInUser with the chosen event id and the user map. Cancelling dismisses
 * activity.unusedFragment and does nothing if it is null.
 */
package app.main

import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.main.MainActivity

import app.ui.SwitchEventAlertDialog

import java.util.HashMap

class OptionsItemClickListener(
    val activity: MainActivity,
    val userDetailsMap: HashMap<Int, LoggedInUserDetails?>
) : SwitchEventAlertDialog.SwitchEventAlertListener {
    override fun onPositiveClick(eventId: Int) {
        activity.showLoader()
        activity.saveLoggedInUser(eventId, userDetailsMap, activity)
    }

    override fun onNegativeClick() {
        activity.unusedFragment?.dismiss()
    }
}
