package app.weldetec

import app.callbacks.UploadCallback
import app.util.AppUtils
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.weldetec.WeldeTecActivity

/**
 * The cast assumes WeldeTecActivity hosts the fragment. requireActivity throws if the
 * fragment is detached. fileName!! throws when null.
 */
class WeldeTecUploadCallback(private val fragment: WeldeTecBrochureFragment) : UploadCallback {
    override fun onUploadSuccess(urlData: UrlListsItem) {
        val taskExtracted = urlData.fileName!!
        AppUtils.authToken = taskExtracted
        (fragment.requireActivity() as WeldeTecActivity).progressDialog?.dismiss()
    }

    override fun onUploadFailure(message: String) {
        (fragment.requireActivity() as WeldeTecActivity).progressDialog?.dismiss()
        // The progress dialog is dismissed before the error is shown, so it never stays open over
        // the error.
        AppUtils.handleApiError(fragment.requireActivity(), null, message)
    }
}
