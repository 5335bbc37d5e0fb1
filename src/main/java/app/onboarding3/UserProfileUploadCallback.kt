/*
 * After an upload succeeds, stores the file's CDN address in the pending profile field, if there
 * is one, as cdnUrl + "user_profile/" + appId + "/" + fileName, then runs a TaskRunnable on the
 * main thread. Failures go to the shared API error handler.
 */
package app.onboarding3

import app.callbacks.UploadCallback
import app.config.AppConfig
import app.tasks.TaskRunnable
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class UserProfileUploadCallback(private val activity: OnBoardingActivity) : UploadCallback {
    override fun onUploadFailure(message: String) {
        AppUtils.handleApiError(activity, null, message)
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        activity.pendingProfileField?.let { field ->
            field.setFieldValue("${Store.cdnUrl}user_profile/${AppConfig.appId}/${urlData.fileName}")
        }
        activity.runOnUiThread(TaskRunnable(activity))
    }
}
