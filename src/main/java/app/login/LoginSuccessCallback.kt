package app.login

import app.listeners.ResultCallback
import com.torritra.models.login.LoginResponse
import com.torritra.ui.activity.login.LoginWithCodeActivity

/**
 * Finishes a code login that waited for the single-device sheet: once the other devices are
 * logged out, the user goes on as after any code login.
 */
class LoginSuccessCallback(
    val activity: LoginWithCodeActivity,
    val loginResponse: LoginResponse
) : ResultCallback {

    override fun onResult(result: Any?) {
        activity.handleLoginResponse(loginResponse)
    }
}
