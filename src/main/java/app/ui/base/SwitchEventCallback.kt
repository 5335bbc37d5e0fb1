/*
 * Handles the switch-event dialog's buttons: Cancel dismisses the dialog and closes the activity,
 * and Switch saves the chosen event's user through the activity.
 */
package app.ui.base

import android.content.Intent
import android.os.Build
import app.ui.SwitchEventAlertDialog
import com.torritra.models.user.LoggedInUserDetails
import com.torritra.ui.activity.ViewAllNavigationActivity

class SwitchEventCallback(val activity: ViewAllNavigationActivity, val user: HashMap<Int,
        LoggedInUserDetails>) : SwitchEventAlertDialog.SwitchEventAlertListener {

    override fun onNegativeClick() {
        activity.loadingDialog?.dismiss()
        activity.finish()
    }

    override fun onPositiveClick(position: Int) {
        // On Android O and later, a broadcast first tells the picture-in-picture player to finish
        // before the switch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val intent = Intent()
            intent.action = "pip_video_control"
            intent.putExtra("control_type", "FINISH_PIP")
            activity.sendBroadcast(intent)
        }
        activity.saveLoggedInUser(position, user, activity)
    }

}
