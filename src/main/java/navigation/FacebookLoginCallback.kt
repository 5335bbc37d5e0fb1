/*
 * Forwards Facebook SDK login callbacks to the listener held by FacebookLogin. Every callback
 * dereferences that listener with !!, so it must be set before login completes, or a
 * NullPointerException is thrown.
 */
package navigation

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val login: FacebookLogin) : FacebookCallback<LoginResult> {

    override fun onSuccess(loginResult: LoginResult) {
        login.listener!!.onLoggedIn()
    }

    override fun onCancel() {
        login.listener!!.onCancelled()
    }

    override fun onError(error: FacebookException) {
        error.printStackTrace()
        // Errors reach the listener as onFailure, cancels as onCancelled.
        login.listener!!.onFailure()
    }
}
