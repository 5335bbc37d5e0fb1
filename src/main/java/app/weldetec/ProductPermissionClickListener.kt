/*
 * Handles a tap on the camera or storage option of a popup for the product information fragment:
 * type 0 is the camera and any other type is storage. Each branch dismisses the popup and, on API
 * 23 and above, requests what is missing or else opens the camera or gallery; older versions open
 * them directly.
 */
package app.weldetec

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class ProductPermissionClickListener(
    val popupWindow: PopupWindow,
    val owner: WeldeTecInformationFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> { // Camera
                popupWindow.dismiss()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val permissionList = arrayListOf<String>()
                    val permissions = owner.permissions
                    // Stays true only if every entry in owner.permissions is already granted; with
                    // an empty list it stays true and the camera opens.
                    var allGranted = true

                    for (permission in permissions) {
                        val permissionCheck = ContextCompat.checkSelfPermission(
                            owner.requireContext(),
                            permission
                        )
                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false
                            permissionList.add(permission)
                        }
                    }

                    if (!allGranted) {
                        // Routed through the fragment, so the result reaches its permission
                        // callback with permissionRequestCode; the camera is not opened here.
                        owner.requestPermissions(permissionList.toTypedArray(), owner.permissionRequestCode)
                    }

                    if (allGranted) {
                        owner.openCamera()
                    }
                } else {
                    owner.openCamera()
                }
            }
            else -> { // Storage
                popupWindow.dismiss()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val result = ContextCompat.checkSelfPermission(
                        owner.requireActivity(),
                        "android.permission.READ_EXTERNAL_STORAGE"
                    )

                    if (result == PackageManager.PERMISSION_DENIED) {
                        // The string checked above names the same permission as this constant; the
                        // request goes through the activity, so the result comes back to it with
                        // storageRequestCode.
                        ActivityCompat.requestPermissions(
                            owner.requireActivity(),
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            owner.storageRequestCode
                        )
                    } else {
                        owner.openGallery()
                    }
                } else {
                    owner.openGallery()
                }
            }
        }
    }
}
