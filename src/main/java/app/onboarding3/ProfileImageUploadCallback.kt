package app.onboarding3

import app.callbacks.UploadCallback
import app.util.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ProfileImageUploadCallback(private val activity: OnBoardingActivity) : UploadCallback {
    override fun onUploadFailure(message: String) {
        AppUtils.handleApiError(activity, null, message)
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        // Same as the cover upload but passes 0, posted to the main thread for view updates.
        activity.runOnUiThread(ProfilePictureRunnable(activity, urlData, 0))
    }
}
