package app.weldetec

import app.listeners.UploadCallback
import app.util.Helper
import com.torritra.models.image.UrlListsItem
import com.torritra.ui.activity.weldetec.WeldeTecActivity

/**
 * The cast assumes WeldeTecActivity hosts the fragment. requireActivity throws if the
 * fragment is detached. fileName!! throws when null.
 */
class WeldeTecUploadCallback(private val fragment: WeldeTecBrochureFragment) : UploadCallback {
    override fun onUploadSuccess(urlData: UrlListsItem) {
        val taskExtracted = urlData.fileName!!
        Helper.authToken = taskExtracted
        (fragment.requireActivity() as WeldeTecActivity).progressDialog?.dismiss()
    }

    override fun onUploadError(message: String) {
        (fragment.requireActivity() as WeldeTecActivity).progressDialog?.dismiss()
        // The progress dialog is dismissed before the error is shown, so it never stays open over
        // the error.
        Helper.handleApiError(fragment.requireActivity(), null, message)
    }
}
