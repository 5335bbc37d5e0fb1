package app.onboarding3

import app.callbacks.UploadCallback
import app.util.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class CoverImageUploadCallback(private val activity: OnBoardingActivity) : UploadCallback {
    override fun onError(message: String) {
        AppUtils.handleApiError(activity, null, message)
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        // Result handling is posted to the main thread; this callback passes 0 where the profile
        // one passes 1.
        activity.runOnUiThread(app.onboarding3.UploadResultRunnable(activity, urlData, 0))
    }
}
