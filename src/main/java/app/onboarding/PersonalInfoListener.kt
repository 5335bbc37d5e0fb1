/*
 * Forwards upload results from an image upload to a personal-info fragment. Failures go to the
 * common API error handler; successes go to a UI-thread task.
 */
package app.onboarding

import app.fragments.TaskRunnable
import app.callbacks.UploadCallback
import app.util.AppUtils
import com.torritra.models.image.UrlListsItem

class PersonalInfoListener(private val fragment: PersonalInfoFragment) : UploadCallback {
    override fun onUploadFailure(message: String) {
        // If the fragment is detached, the failure is dropped.
        val activity = fragment.activity ?: return
        AppUtils.handleApiError(
            activity,
            null,
            message
        )
    }

    override fun onUploadSuccess(urlData: UrlListsItem) {
        // Successes are ignored while the cover-image flow is active.
        if (!fragment.isCoverImageFlow) {
            fragment.activity?.runOnUiThread(TaskRunnable(fragment, urlData))
        }
    }

}
