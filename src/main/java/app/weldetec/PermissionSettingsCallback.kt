/*
 * Sends the user to this app's system settings page when they confirm a permission prompt;
 * dismissing does nothing.
 */
package app.weldetec

import android.net.Uri
import android.provider.Settings
import callbacks.PermissionCallback
import app.ui.base.ActionIntentHelper

class PermissionSettingsCallback(val fragment: WeldeTecInformationFragment): PermissionCallback {
    override fun onDismiss() {
    }

    override fun onConfirm() {
        val intent = ActionIntentHelper.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI names the app whose details screen the settings action opens.
        val uri = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
    }
}
