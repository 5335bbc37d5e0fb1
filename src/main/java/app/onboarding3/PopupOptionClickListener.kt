/*
 * Handles a click on one option of an image-source popup, chosen by mode. Mode 0 checks storage
 * permissions and opens the picker, mode 1 goes through the activity's storage-permission request
 * or the legacy picker, and any other value opens the camera option. Every branch dismisses the
 * popup first.
 */
package app.onboarding3

import android.view.View
import androidx.core.content.ContextCompat
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class PopupOptionClickListener(
    private val popupWindow: android.widget.PopupWindow,
    private val activity: OnBoardingActivity,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                popupWindow.dismiss()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    val perms = java.util.ArrayList<String>()
                    // Only permissions not yet granted are requested; if all are held, the picker
                    // opens at once. After a request, the outcome arrives in the activity's
                    // permission result under permissionRequestCode.
                    for (perm in activity.storagePermissions) {
                        if (ContextCompat.checkSelfPermission(activity, perm) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                            perms.add(perm)
                        }
                    }
                    if (perms.isNotEmpty()) {
                        androidx.core.app.ActivityCompat.requestPermissions(activity, perms.toTypedArray(), activity.permissionRequestCode)
                    } else {
                        activity.launchImagePicker()
                    }
                } else {
                    activity.launchImagePicker()
                }
            }
            1 -> {
                popupWindow.dismiss()
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                    activity.requestStoragePermission(false)
                } else {
                    activity.launchLegacyPicker()
                }
            }
            else -> {
                popupWindow.dismiss()
                activity.openCameraOption()
            }
        }
    }
}
