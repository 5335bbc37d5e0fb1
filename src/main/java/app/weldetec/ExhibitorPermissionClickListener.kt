/*
 * Handles a tap on one option of an image-source popup for the exhibitor screen: type 0 takes the
 * camera path and any other type takes the storage path. Each path dismisses the popup first, then
 * either asks for missing runtime permissions or opens the camera or gallery on the owning
 * fragment.
 */
package app.weldetec

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class ExhibitorPermissionClickListener(
    val popupWindow: PopupWindow,
    val owner: WeldeTecFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> { // Camera
                popupWindow.dismiss()
                // Below API 23 permissions are granted at install time, so no runtime check is
                // made and the camera opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val permissionList = arrayListOf<String>()
                    // Only permissions not yet granted are collected, so the request asks just for
                    // what is missing; if none are missing, or the list is empty, the camera opens
                    // at once.
                    for (permission in owner.permissions) {
                        if (ContextCompat.checkSelfPermission(owner.requireContext(), permission)
                            != PackageManager.PERMISSION_GRANTED
                        ) {
                            permissionList.add(permission)
                        }
                    }
                    if (permissionList.isNotEmpty()) {
                        // Requested through the fragment, so the result arrives in the fragment's
                        // own permission callback under permissionRequestCode.
                        owner.requestPermissions(
                            permissionList.toTypedArray(),
                            owner.permissionRequestCode
                        )
                    } else {
                        owner.openCamera()
                    }
                } else {
                    owner.openCamera()
                }
            }

            else -> { // Storage
                popupWindow.dismiss()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(owner.requireActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_DENIED
                    ) {
                        // Unlike the camera path, this request goes through the activity, so its
                        // result is delivered to the activity's callback with storageRequestCode.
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
