/*
 * Routes the attachment source picked from a list to the matching chat fragment action. On API 23
 * and above it checks runtime permissions first. Gallery and Document both go through the
 * fragment's storage check, with true for gallery and false for documents, while Camera is checked
 * inline here.
 */
package app.fragments

import android.content.pm.PackageManager
import android.os.Build
import app.listeners.ResultCallback
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat

internal class AttachmentSourceListener(
    private val chatFragment: ChatConversationFragment
) : ResultCallback {
    override fun onResult(option: Any?) {
        // Any other option value, including null, matches no branch and does nothing.
        when (option) {
            "Gallery" -> if (Build.VERSION.SDK_INT >= 23) {
                chatFragment.checkStoragePermission(true)
            } else {
                chatFragment.openGallery()
            }
            "Camera" -> if (Build.VERSION.SDK_INT >= 23) {
                // Only an explicit denial triggers the request. The answer comes back to the
                // activity's permission result callback under the fragment's camera request code,
                // not to this method.
                if (ContextCompat.checkSelfPermission(chatFragment.requireContext(), "android.permission.CAMERA") == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.requestPermissions(
                        chatFragment.requireActivity(),
                        arrayOf("android.permission.CAMERA"),
                        chatFragment.cameraPermissionRequestCode
                    )
                } else {
                    chatFragment.openCamera()
                }
            } else {
                chatFragment.openCamera()
            }
            "Document" -> if (Build.VERSION.SDK_INT >= 23) {
                chatFragment.checkStoragePermission(false)
            } else {
                chatFragment.openDocumentPicker()
            }
        }
    }
}
