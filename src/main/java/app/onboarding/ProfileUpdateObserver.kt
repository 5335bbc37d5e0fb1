/*
 * Observes the results of a personal-info update, with the mode fixed at construction. Mode 0
 * receives an Error, dismisses the progress view and passes the error to the shared handler. Any
 * other mode receives a possibly null CommonResponse and re-enables the submit button. On success
 * it shows a toast, refreshes the header and stores the designation and organisation in
 * preferences.
 */
package app.onboarding

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.torritra.amcoe2023.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import app.ui.base.EventBaseActivity
import app.util.AppUtils
import app.util.PreferenceStore

class ProfileUpdateObserver(
    val owner: PersonalInfoFragment,
    val mode: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> {
                val response = t as Error
                if (owner.activity is EventBaseActivity<*>) {
                    (owner.activity as EventBaseActivity<*>).dismissProgress()
                }
                AppUtils.handleApiError(owner.requireActivity(), response, "")
            }

            else -> {
                val response = t as CommonResponse<*>?
                owner.binding.submitButton.updateEnabledState(true)
                if (response != null && response.error == null) {
                    AppUtils.showCustomToast(owner.requireActivity(), owner.getString(R.string.UPDATED_SUCCESSFULY_MSG), owner.requireActivity().window.decorView as ViewGroup, 3000)
                    owner.updateHeaderInfo()
                    // The values come from owner.profileSettings, and when that is null, null is
                    // passed for both keys.
                    PreferenceStore.getInstance(owner.requireContext())
                        ?.putString(
                            "LoggedInUserDesignation",
                            owner.profileSettings?.designation
                        )
                    PreferenceStore.getInstance(owner.requireContext())
                        ?.putString(
                            "LoggedInUserOrganization",
                            owner.profileSettings?.organisationName
                        )
                } else {
                    // A null response shows no toast, and the re-enabled button is the only sign
                    // that the call finished.
                    if (response?.error != null) {
                        AppUtils.showCustomToast(
                            owner.requireActivity(),
                            response.error?.message ?: "",
                            owner.requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    }
                }
            }
        }
    }
}
