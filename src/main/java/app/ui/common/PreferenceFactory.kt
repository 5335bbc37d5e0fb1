package app.ui.common

import android.content.Context
import android.content.SharedPreferences

/**
 * Opens the preferences file whose name is the built prefix followed by suffix.
 */
object PreferenceFactory {

    @JvmStatic
    fun create(name: StringBuilder, suffix: String, context: Context, mode: Int): SharedPreferences =
        context.getSharedPreferences(name.append(suffix).toString(), mode)
}
