/*
 * Receives the outcome of a brochure file upload: success records the stored name and submits the
 * files, while failure re-enables the frame and reports the error.
 */
package app.weldetec

import app.callbacks.UploadCallback
import com.torritra.models.image.UrlListsItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import app.util.AppUtils

class FileUploadCallback(
    val owner: WeldeTecBrochureFragment
) : UploadCallback {

    override fun onUploadSuccess(urlData: UrlListsItem) {
        owner.fileName = urlData.fileName!!
        val model = ProductFilesModel().apply {
            real_filename = owner.realFileName
            filename = owner.fileName
        }
        // The last products entry is replaced, so the list must be non-empty; index size - 1 of an
        // empty list throws.
        owner.products[owner.products.size - 1] = model
        owner.submitFiles(0, false)
    }

    override fun onUploadFailure(error: String) {
        owner.binding.frame.setEnabled(true)
        AppUtils.handleApiError(owner.requireActivity() as WeldeTecActivity, null, error)
    }
}
