package app.base2

import android.content.Context
import app.util.PreferenceStore

/**
 * Start-up work that the application runs off the main thread: opens the app's preferences
 * file, so the screens' first reads find it loaded.
 */
class BaseInitializer(private val context: Context) : () -> Unit {

    override operator fun invoke() {
        PreferenceStore.getInstance(context)
    }
}
