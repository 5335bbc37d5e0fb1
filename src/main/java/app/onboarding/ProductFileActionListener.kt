/*
 * Confirmation callback. When the user confirms, it asks FileAndDocumentsFragment to "REMOVE" the
 * given product file. A null file, or a dismissal, does nothing.
 */
package app.onboarding

import callbacks.PermissionCallback
import com.torritra.models.dorteRex.ProductFilesModel

class ProductFileActionListener(
    private val fragment: FileAndDocumentsFragment,
    private val productFile: ProductFilesModel?
) : PermissionCallback {

    override fun onConfirm() {
        productFile?.let { fragment.performFileAction(it, "REMOVE") }
    }

    override fun onDismiss() {}
}
