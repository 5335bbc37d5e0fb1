package app.ui

import android.util.Log
import com.torritra.models.error.Error

/**
 * Writes a failed request's error to the log, for screens that show nothing for it.
 */
object LogDetailHandler {
    fun logs(error: Error?) {
        Log.e("LogDetailHandler", "code ${error?.code}: ${error?.message}")
    }
}
