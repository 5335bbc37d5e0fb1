package app.login

import callbacks.PermissionCallback
import com.torritra.models.common.Request
import com.torritra.ui.activity.login.SetPasswordActivity

/**
 * The logout confirmation of the set-password screen: confirming logs out as the profile screen
 * does; its answer reaches SetPasswordObserver kind 0, which ends the session and opens the login.
 */
class SetPasswordActionHandler(
    val activity: SetPasswordActivity
) : PermissionCallback {

    override fun onConfirm() {
        activity.profileViewModel.submitSectionAction(Request())
    }

    override fun onDismiss() {
    }
}
