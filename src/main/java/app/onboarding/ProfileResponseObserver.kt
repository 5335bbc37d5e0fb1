/*
 * Observes profile screen responses, and the mode chosen at construction decides how each value is
 * read. Mode 0 treats the value as a logout response, tears down the session and restarts at
 * login. Mode 1 expects WebSettings and only shows a success toast. Any other mode reads a profile
 * response, saves the names, picture thumb, designation and organisation through the host
 * activity, and refreshes the header. Each branch casts t directly, so a value of another type
 * throws ClassCastException.
 */
package app.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.WebSettings
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileActivity
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import app.socket.SessionStore

class ProfileResponseObserver(
    val owner: ProfileHomeFragment,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            // Logout response: close the session and go back to login
            0 -> {
                val response = t as CommonResponse<*>
                if (owner.activity is ProfileActivity) {
                    (owner.activity as ProfileActivity).handleLogoutSuccess()
                    (owner.activity as ProfileActivity).dismissProgress()
                    (owner.activity as ProfileActivity).clearProfileState()
                }

                // Ask a running picture-in-picture player to finish
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent().apply {
                        action = "pip_video_control"
                        putExtra("control_type", "FINISH_PIP")
                    }
                    owner.requireActivity().sendBroadcast(intent)
                }

                // The socket is disconnected and the shared SessionStore reference cleared before
                // finishAffinity closes this activity and those below it in the task.
                // LoginActivity is then started with IS_FROM_LOGOUT set.
                val activity: Activity = owner.requireActivity()
                val socketViewModel: SocketViewModel = (owner.requireActivity() as ProfileActivity).socketViewModel
                socketViewModel.socketManager.disconnect()
                SessionStore.socket = null
                activity.finishAffinity()
                val intent = Intent(activity, LoginActivity::class.java)
                intent.putExtra("IS_FROM_LOGOUT", true)
                activity.startActivity(intent)
            }

            1 -> {
                val response = t as WebSettings
                AppUtils.showCustomToast(owner.requireActivity(), owner.getString(R.string.UPDATED_SUCCESSFULY_MSG), owner.requireActivity().window.decorView as ViewGroup, 3000)
            }

            else -> {
                val response = t as CommonResponse<*>
                if (response.error == null) {
                    // Null name, picture and work fields are saved as empty strings. Nothing is
                    // saved when data is null or the host is not an EventBaseActivity.
                    val allProfile = response.success?.data as ProfileSettingResponse?
                    if (allProfile != null && owner.activity is EventBaseActivity<*>) {
                        (owner.activity as EventBaseActivity<*>).saveProfile(
                            allProfile.firstName ?: "",
                            allProfile.lastName ?: "",
                            allProfile.profilePictures?.thumb ?: "",
                            allProfile.designation ?: "",
                            allProfile.organisationName ?: ""
                        )
                        println("Profile api call")
                        owner.bindProfileHeader()
                    }
                } else {
                    // A non-null error skips saving and is handed to the shared API error handler.
                    AppUtils.handleApiError(owner.requireActivity(), response.error, "")
                }
            }
        }
    }
}
