package app.util

import android.content.Context
import android.content.SharedPreferences
import com.torritra.amcoe2023.R

/**
 * The app-language settings, kept apart from the event data in the private file
 * "TORRITRA_APP_LANG_" + app name, so they outlive a logout. Keys carry the event id
 * ("AppLanguage_<eventId>", "APP_LANGUAGE_SHORT_CODE_<eventId>" ...).
 */
class LanguagePrefs {

    @JvmField
    var preferences: SharedPreferences? = null

    var prefs: SharedPreferences?
        get() = preferences
        set(value) {
            preferences = value
        }

    fun getString(key: String, defValue: String): String = preferences?.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String?) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    companion object {

        @JvmField
        var instance: LanguagePrefs? = null

        /**
         * The one store, opened on first use. Every event's keys are in the same file, so
         * eventId does not pick a file.
         */
        @JvmStatic
        fun forEvent(context: Context, eventId: String): LanguagePrefs? {
            if (instance == null) {
                instance = LanguagePrefs().apply {
                    preferences = context.getSharedPreferences(
                        "TORRITRA_APP_LANG_" + context.getString(R.string.app_name), Context.MODE_PRIVATE
                    )
                }
            }
            return instance
        }
    }
}
