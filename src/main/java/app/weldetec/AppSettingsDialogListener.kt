package app.weldetec

import android.net.Uri
import android.provider.Settings
import app.listeners.PermissionCallback
import app.ui.base.ActionIntentHelper

/**
 * Opens this app's details page in system settings via a "package:" URI; cancelling does nothing.
 */
class AppSettingsDialogListener(private val fragment: WeldeTecAddProductFragment) : PermissionCallback {
    override fun openAppSettings() {
        val intent = ActionIntentHelper.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
        fragment.startActivity(intent)
    }

    override fun onCancel() {}
}
