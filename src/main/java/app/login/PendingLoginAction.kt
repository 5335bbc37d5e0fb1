package app.login

import android.content.Intent
import app.callbacks.SignUpResponseCallback
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.login.SetPasswordActivity

/**
 * Runs once the code of the change-password flow is accepted: the new password is set on
 * SetPasswordActivity, whose result comes back to the code screen.
 */
class PendingLoginAction(
    val activity: LoginWithCodeActivity
) : SignUpResponseCallback {

    override fun onSuccess(response: CommonResponse<UserInteractionResponse>?) {
        val intent = Intent(activity.applicationContext, SetPasswordActivity::class.java)
        intent.putExtra("camefrom", activity.cameFrom)
        activity.startActivityForResult(intent, activity.requestCode)
    }
}
