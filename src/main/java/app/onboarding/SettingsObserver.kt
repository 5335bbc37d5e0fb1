package app.onboarding

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import app.socket.SessionStore
import app.ui.base.EventBaseActivity
import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.login.LoginActivity
import com.torritra.ui.activity.profile.ProfileActivity

/**
 * One class serves two streams. observerType 0 expects WebSettings, and any other value expects
 * CommonResponse. A mismatched value type throws on the cast.
 */
class SettingsObserver(
    private val fragment: SettingsGeneralFragment,
    private val observerType: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (observerType) {
            // Web settings: GDPR switches and legal links
            0 -> (value as WebSettings?).let {
                with(fragment) {

                    // The privacy policy link goes into helpUrl and the terms link into policyUrl.
                    // A missing link becomes "", which hides its rows further down.
                    var redirectionUrl = it?.gdpr?.privacyPolicy?.link ?: ""
                    helpUrl = redirectionUrl

                    redirectionUrl = it?.gdpr?.termsAndConditions?.link ?: ""
                    policyUrl = redirectionUrl

                    if (it?.gdpr == null) {
                        // GDPR section not available
                        binding.lytGdprCheckBoxes.visibility = View.GONE
                        binding.subHeaderGdpr.visibility = View.GONE
                        binding.viewPrivacyPolicy.visibility = View.GONE
                        binding.viewGdpr.visibility = View.GONE
                        binding.lytPrivacy.visibility = View.VISIBLE
                    } else {
                        // GDPR section available
                        if (it?.gdpr?.isShowLegal() == null || it?.gdpr?.isShowLegal() != showLegal) {
                            binding.viewPrivacyPolicy.visibility = View.GONE
                            binding.viewGdpr.visibility = View.GONE
                        } else {
                            binding.viewPrivacyPolicy.visibility = View.VISIBLE
                            binding.viewGdpr.visibility = View.VISIBLE
                        }
                        binding.lytPrivacy.visibility = View.VISIBLE
                        binding.swtPublicChat.visibility =
                            if (it?.gdpr?.isOptOutChat() == 1) View.VISIBLE else View.GONE
                        binding.swtIsDelegatesChat.visibility =
                            if (it?.gdpr?.isOptOutMeeting() == 1) View.VISIBLE else View.GONE
                        binding.viewColorSchedule.visibility =
                            if (it?.gdpr?.isOptOutMeeting() == 1) View.VISIBLE else View.GONE
                        binding.swtShareDetails.visibility =
                            if (it?.gdpr?.isOptOutAttendee() == 1) View.VISIBLE else View.GONE
                        binding.viewNotification.visibility =
                            if (it?.gdpr?.isOptOutAttendee() == 1) View.VISIBLE else View.GONE


                        // This must follow the three switch assignments. The header and checkbox
                        // group hide when all three switches are hidden.
                        if (binding.swtPublicChat.visibility == View.GONE &&
                            binding.swtIsDelegatesChat.visibility == View.GONE &&
                            binding.swtShareDetails.visibility == View.GONE
                        ) {
                            binding.subHeaderGdpr.visibility = View.GONE
                            binding.lytGdprCheckBoxes.visibility = View.GONE
                        } else {
                            binding.subHeaderGdpr.visibility = View.VISIBLE
                            binding.lytGdprCheckBoxes.visibility = View.VISIBLE
                        }
                    }

                    // This runs after the GDPR branch, so an empty link overrides the visibility
                    // set there.
                    if (policyUrl.isEmpty()) {
                        binding.viewTermsOfService.visibility = View.GONE
                        binding.tvTerms.visibility = View.GONE
                    }
                    if (helpUrl.isEmpty()) {
                        binding.viewTermsOfService.visibility = View.GONE
                        binding.tvPrivacy.visibility = View.GONE
                    }
                    if (policyUrl.isEmpty() && helpUrl.isEmpty()) {
                        binding.viewGdpr.visibility = View.GONE
                        binding.viewPrivacyPolicy.visibility = View.GONE
                    }

                    // The checked state reads top-level "YES" strings, while visibility used the
                    // gdpr integer flags. Null settings leave every switch unchecked.
                    binding.swtShareDetails.isChecked =
                        it?.isOptOutAttendee() == "YES"
                    binding.swtPublicChat.isChecked = it?.isOptOutChat() == "YES"
                    binding.swtIsDelegatesChat.isChecked =
                        it?.isOptOutMeeting() == "YES"

                }
            }
            // Logout response: on success disconnect and go back to login
            else -> {
                val response = value as CommonResponse<*>?
                if (response?.error == null) {
                    if (fragment.activity is ProfileActivity) {
                        (fragment.activity as ProfileActivity).handleLogoutSuccess()
                        (fragment.activity as ProfileActivity).clearProfileState()
                    }
                    val activity = fragment.requireActivity()
                    val socketViewModel = (fragment.requireActivity() as EventBaseActivity).socketViewModel
                    // The socket is closed and the session cleared before the task stack is
                    // finished and login is started.
                    socketViewModel.socketManager.disconnect()
                    SessionStore.session = null
                    activity.finishAffinity()
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("IS_FROM_LOGOUT", true)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
