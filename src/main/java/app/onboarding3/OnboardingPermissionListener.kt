package app.onboarding3

import app.callbacks.PermissionCallback
import com.torritra.models.common.Request
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class OnboardingPermissionListener(private val activity: OnBoardingActivity) : PermissionCallback {
    override fun onPermissionGranted() {
        activity.showProgressDialog(activity)
        // Progress is shown before the request is submitted; a denied permission does nothing.
        activity.onboardingViewModel.submitRequest(Request())
    }

    override fun onPermissionDenied() {
    }
}
