package app.dispatch

import android.content.Context
import app.util.PreferenceStore
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Keeps the push token that the application asks Firebase Messaging for at start: a successful
 * task stores it under "DeviceToken", which login and sign-up send as the device token. A failed
 * task is ignored and any stored token is kept. (BottomSheetFlagsClear holds the same callback as
 * one of its kinds.)
 */
class TypedCallbackAdapter(private val context: Context) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            PreferenceStore.getInstance(context)?.putString("DeviceToken", task.result)
        }
    }
}
