/*
 * When confirmed, opens the system screen for all-files access and tags the result with the
 * activity's manageStorageRequestCode; dismissing does nothing.
 */
package app.onboarding3

import android.content.Intent
import callbacks.PermissionCallback
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ManageStoragePermissionCallback(private val activity: OnBoardingActivity) : PermissionCallback {
    override fun onDismiss() {
    }

    override fun onConfirm() {
        val intent = Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION")
        activity.startActivityForResult(intent, activity.manageStorageRequestCode)
    }
}
