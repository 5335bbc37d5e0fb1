package app.login

import app.callbacks.ForgotPasswordCallback
import com.torritra.ui.activity.login.LoginWithCodeActivity

/**
 * The resend link of the code screen: a tap asks for a new code, as a tap on its text does.
 */
class LoginCompletionCallback(
    val activity: LoginWithCodeActivity
) : ForgotPasswordCallback {

    override fun onClick(value: String) {
        activity.onClick(activity.binding.thirdBodyText)
    }
}
