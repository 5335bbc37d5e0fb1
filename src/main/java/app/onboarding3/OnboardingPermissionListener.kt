/*
 * On confirmation, shows a progress dialog and then submits a default-constructed Request through
 * the onboarding view model; dismissal is ignored.
 */
package app.onboarding3

import callbacks.PermissionCallback
import com.torritra.models.common.Request
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class OnboardingPermissionListener(private val activity: OnBoardingActivity) : PermissionCallback {
    override fun onConfirm() {
        activity.showProgressDialog(activity)
        activity.onboardingViewModel.submitSectionAction(Request())
    }

    override fun onDismiss() {
    }
}
