/*
 * Handles the image-pick click: on Android 6.0 (API 23) and later it hands off to the activity's
 * storage-permission request, and on older versions it opens the system image picker directly.
 */
package app.onboarding3

import android.view.View
import android.view.ViewGroup
import app.util.AppUtils
import com.torritra.amcoe2023.R
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class ImagePickClickHandler(private val activity: OnBoardingActivity) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        // Resets the picking flag before any branch runs, so it is cleared even when the picker is
        // not opened.
        activity.isPickingImage = false
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            activity.requestStoragePermission(false)
            return
        }
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    val intent = android.content.Intent(android.content.Intent.ACTION_PICK)
                    intent.type = "image/*"
                    activity.startActivityForResult(intent, activity.pickImageRequestCode)
                } else {
                    val msg = activity.resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                    AppUtils.showCustomToast(activity, msg, activity.window.decorView as ViewGroup, 3000)
                }
            } else {
                // Before API 23, storage access is granted at install time, so the gallery opens
                // straight away; the chosen image comes back through the activity's result
                // handling under pickImageRequestCode.
                val intent = android.content.Intent(android.content.Intent.ACTION_PICK)
                intent.type = "image/*"
                activity.startActivityForResult(intent, activity.pickImageRequestCode)
            }
        } catch (e: Exception) {
        }
    }
}
