/*
 * A PermissionCallback for the brochure fragment: confirming opens the system app-details settings
 * screen for this app's own package, built from a package: URI, and dismissing does nothing.
 */
package app.weldetec

import android.net.Uri
import android.provider.Settings
import callbacks.PermissionCallback
import app.ui.base.ActionIntentHelper

class AppSettingsDialogListener(private val fragment: WeldeTecBrochureFragment) : PermissionCallback {
    override fun onConfirm() {
        val intent = ActionIntentHelper.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        fragment.startActivity(intent)
    }

    override fun onDismiss() {}
}
