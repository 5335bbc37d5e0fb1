/*
 * Handles upload results for PersonalInfoFragment. On success it stores the uploaded file's CDN
 * URL in the fragment's pending field and posts a view update to the UI thread. On failure it
 * reports the message through the app's API error handler.
 */
package app.onboarding

import app.callbacks.UploadCallback
import app.config.AppConfig
import app.util.AppUtils
import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem

class PersonalInfoUploadListener(private val fragment: PersonalInfoFragment) : UploadCallback {

    override fun onUploadSuccess(urlData: UrlListsItem) {
        // The URL is built as cdnUrl + "user_profile/" + appId + "/" + fileName. If no field is
        // pending, nothing is stored, but the update is still posted.
        fragment.pendingField?.fieldValue = "${Store.cdnUrl}user_profile/${AppConfig.appId}/${urlData.fileName}"
        fragment.activity?.runOnUiThread(ViewActionRunnable(fragment))
    }

    override fun onUploadFailure(message: String) {
        fragment.activity?.let { AppUtils.handleApiError(it, null, message) }
    }
}
