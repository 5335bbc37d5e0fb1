/*
 * Holds an Activity and an optional listener that receives login outcomes and profile details
 * through the nested interface.
 */
package navigation

import android.app.Activity

class FacebookLogin(private val activity: Activity) {

    var listener: LoginListener? = null

    interface LoginListener {
        fun onFailure()
        fun onCancelled()
        fun onLoggedIn()
        fun onLoginDetails(firstName: String, lastName: String, emailId: String, gender: String, fbId: String)
    }
}
