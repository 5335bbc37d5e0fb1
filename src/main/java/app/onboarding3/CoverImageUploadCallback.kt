package app.onboarding3

import app.callbacks.UploadCallback
import app.util.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class CoverImageUploadCallback(private val activity: OnBoardingActivity) : UploadCallback {
    override fun onUploadFailure(message: String) {
        AppUtils.handleApiError(activity, null, message)
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        // Result handling is posted to the main thread; this callback passes 1 (a custom cover
        // image) where the profile one passes 0.
        activity.runOnUiThread(ProfilePictureRunnable(activity, urlData, 1))
    }
}
