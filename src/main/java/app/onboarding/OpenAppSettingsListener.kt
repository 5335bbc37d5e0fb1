/*
 * On confirm, opens the system application-details settings screen for this app. The screen is
 * addressed by a package URI built from the activity's package name, and dismissing does nothing.
 */
package app.onboarding

import android.content.Intent
import android.net.Uri
import callbacks.PermissionCallback

class OpenAppSettingsListener(
    private val fragment: PersonalInfoFragment
) : PermissionCallback {

    override fun onConfirm() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", fragment.requireActivity()?.packageName, null)
        intent.data = uri
        fragment.startActivity(intent)
    }

    override fun onDismiss() {
        // no-op
    }
}
