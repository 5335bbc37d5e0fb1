/*
 * Reacts to LiveData-style emissions for SettingsGeneralFragment, with observerType choosing how
 * to read each value. Type 0 treats the value as WebSettings: it stores two legal links on the
 * fragment and shows or hides the GDPR rows, switches, dividers and link rows from it. Any other
 * type treats the value as a logout CommonResponse. When it has no error, that branch disconnects
 * the socket, clears the session, finishes the activity stack and opens LoginActivity.
 */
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
 * observerType 0 selects the web settings branch, and every other value selects the logout branch.
 */
class SettingsObserver(
    private val fragment: SettingsGeneralFragment,
    private val observerType: Int
) : Observer<Any?> {
    /**
     * A null value reaches both branches: under type 0 it hides the GDPR rows and both link rows,
     * and under other types its null error takes the logout path.
     */
    override fun onChanged(value: Any?) {
        when (observerType) {
            // Web settings: GDPR switches and legal links
            0 -> (value as WebSettings?).let {
                with(fragment) {

                    // helpUrl receives the privacy policy link and policyUrl the terms link. A
                    // missing link becomes an empty string, which the checks below use to hide
                    // rows.
                    var redirectionUrl = it?.gdpr?.privacyPolicy?.link ?: ""
                    helpUrl = redirectionUrl

                    redirectionUrl = it?.gdpr?.termsAndConditions?.link ?: ""
                    policyUrl = redirectionUrl

                    if (it?.gdpr == null) {
                        // GDPR section not available
                        binding.rowTwo.visibility = View.GONE
                        binding.labelTwo.visibility = View.GONE
                        binding.labelOne.visibility = View.GONE
                        binding.statusText.visibility = View.GONE
                        binding.rowOne.visibility = View.VISIBLE
                    } else {
                        // GDPR section available
                        if (it?.gdpr?.isShowLegal() == null || it?.gdpr?.isShowLegal() != "YES") {
                            binding.labelOne.visibility = View.GONE
                            binding.statusText.visibility = View.GONE
                        } else {
                            binding.labelOne.visibility = View.VISIBLE
                            binding.statusText.visibility = View.VISIBLE
                        }
                        binding.rowOne.visibility = View.VISIBLE
                        // Each switch and its divider appear when the matching gdpr flag equals 1.
                        // This sets visibility only, while the checked state comes later from the
                        // WebSettings object itself.
                        binding.switchTwo.visibility =
                            if (it?.gdpr?.isOptOutChat() == 1) View.VISIBLE else View.GONE
                        binding.switchThree.visibility =
                            if (it?.gdpr?.isOptOutMeeting() == 1) View.VISIBLE else View.GONE
                        binding.dividerTop.visibility =
                            if (it?.gdpr?.isOptOutMeeting() == 1) View.VISIBLE else View.GONE
                        binding.switchOne.visibility =
                            if (it?.gdpr?.isOptOutAttendee() == 1) View.VISIBLE else View.GONE
                        binding.dividerMiddle.visibility =
                            if (it?.gdpr?.isOptOutAttendee() == 1) View.VISIBLE else View.GONE


                        // If none of the three switches is shown, the whole opt-out row and its
                        // label are hidden as well.
                        if (binding.switchTwo.visibility == View.GONE &&
                            binding.switchThree.visibility == View.GONE &&
                            binding.switchOne.visibility == View.GONE
                        ) {
                            binding.labelTwo.visibility = View.GONE
                            binding.rowTwo.visibility = View.GONE
                        } else {
                            binding.labelTwo.visibility = View.VISIBLE
                            binding.rowTwo.visibility = View.VISIBLE
                        }
                    }

                    // These link checks run after the GDPR branch, so they can hide rows that
                    // branch just made visible. An empty link hides its body row and the bottom
                    // divider.
                    if (policyUrl.isEmpty()) {
                        binding.dividerBottom.visibility = View.GONE
                        binding.bodyTwo.visibility = View.GONE
                    }
                    if (helpUrl.isEmpty()) {
                        binding.dividerBottom.visibility = View.GONE
                        binding.bodyOne.visibility = View.GONE
                    }
                    // With both links empty, labelOne and statusText are hidden even when
                    // isShowLegal is "YES".
                    if (policyUrl.isEmpty() && helpUrl.isEmpty()) {
                        binding.statusText.visibility = View.GONE
                        binding.labelOne.visibility = View.GONE
                    }

                    // Only the exact value "YES" checks a switch, and a null value leaves all
                    // three unchecked.
                    binding.switchOne.isChecked =
                        it?.isOptOutAttendee() == "YES"
                    binding.switchTwo.isChecked = it?.isOptOutChat() == "YES"
                    binding.switchThree.isChecked =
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
                    // requireActivity throws if the fragment is detached, and the cast requires
                    // the host to be an EventBaseActivity.
                    val activity = fragment.requireActivity()
                    val socketViewModel = (fragment.requireActivity() as EventBaseActivity<*>).socketViewModel
                    socketViewModel.socketManager.disconnect()
                    SessionStore.session = null
                    // finishAffinity closes this activity and those below it in the task. The
                    // login screen is started afterwards with IS_FROM_LOGOUT set, so it opens as
                    // the remaining screen.
                    activity.finishAffinity()
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.putExtra("IS_FROM_LOGOUT", true)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
