package app.onboarding3

import app.callbacks.UploadCallback
import app.util.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ProfileImageUploadCallback(private val activity: OnBoardingActivity) : UploadCallback {
    override fun onError(message: String) {
        AppUtils.handleApiError(activity, null, message)
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        // Same as the cover upload but passes 1, posted to the main thread for view updates.
        activity.runOnUiThread(app.onboarding3.UploadResultRunnable(activity, urlData, 1))
    }
}
