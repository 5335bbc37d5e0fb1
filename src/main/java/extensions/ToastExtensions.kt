package extensions

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import app.util.AppUtils

/**
 * Shows an error message: on an activity as the app's error toast (AppUtils.showCustomToast,
 * 3 seconds, without the "see error" link), elsewhere as a short system toast. An empty message
 * shows nothing.
 */
fun Context.showErrorToast(message: String) {
    if (message.isEmpty()) return
    if (this is Activity) {
        AppUtils.showCustomToast(this, message, window.decorView as ViewGroup, 3000, true, false)
    } else {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
