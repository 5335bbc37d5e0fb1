/*
 * Permission-dialog callback that opens the system app-details settings screen for this app on
 * confirm; dismissing does nothing.
 */
package app.webview2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import callbacks.PermissionCallback
import app.ui.base.ActionIntentHelper
import com.torritra.ui.fragments.embed_your_app.WebViewFragment

class AppSettingsCallback(private val fragment: WebViewFragment)
    : PermissionCallback {
    override fun onConfirm() {
        val intent: Intent = ActionIntentHelper.createActionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI picks which app's details to show; activity!! throws if the fragment is
        // not attached.
        intent.data = Uri.fromParts(
            "package",
            fragment.activity!!.packageName, null
        )
        fragment.startActivity(intent)
    }
    override fun onDismiss() {}
}
