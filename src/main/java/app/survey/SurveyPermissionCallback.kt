/*
 * Handles the answers to a permission prompt in the survey: dismissing does nothing, confirming
 * opens the system app-details settings page for this app.
 */
package app.survey

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import callbacks.PermissionCallback
import app.ui.base.ActionIntentHelper
import com.torritra.ui.activity.survey.SurveyQuestionActivity

class SurveyPermissionCallback(private val activity: SurveyQuestionActivity) : PermissionCallback {
    override fun onDismiss() {
        // no-op
    }

    override fun onConfirm() {
        val intent: Intent = ActionIntentHelper.createActionIntent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        val packageName = activity.packageName
        // The package: scheme URI names which app's details page the settings screen opens.
        intent.data = Uri.fromParts("package", packageName, null)
        activity.startActivity(intent)
    }
}
