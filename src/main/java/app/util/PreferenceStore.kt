package app.util

import android.content.Context
import android.content.SharedPreferences
import com.torritra.amcoe2023.R
import com.torritra.di.Store

/**
 * The app's preferences: one process-wide store over the private file
 * "TORRITRA_APP_" + app name + '_' + Store.preferenceSuffix. Callers either set [instance] and its
 * file themselves or ask for it with [getInstance]; both give the same file.
 *
 * [prefs] and [sharedPreferences] are other names of [preferences]; from, get, getStore and
 * forContext are other names of [getInstance]; put, putValue and getValue are other names of the
 * typed calls.
 */
class PreferenceStore {

    @JvmField
    var preferences: SharedPreferences? = null

    var prefs: SharedPreferences?
        get() = preferences
        set(value) {
            preferences = value
        }

    var sharedPreferences: SharedPreferences?
        get() = preferences
        set(value) {
            preferences = value
        }

    fun getString(key: String, defValue: String): String = preferences?.getString(key, defValue) ?: defValue

    fun putString(key: String, value: String?) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    fun put(key: String, value: String?) = putString(key, value)

    fun putValue(key: String, value: String?) = putString(key, value)

    fun getValue(key: String, defValue: String): String = getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences?.getBoolean(key, defValue) ?: defValue

    fun putBoolean(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    fun getInt(key: String, defValue: Int): Int = preferences?.getInt(key, defValue) ?: defValue

    fun putInt(key: String, value: Int) {
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    fun put(key: String, value: Int) = putInt(key, value)

    fun putLong(key: String, value: Long) {
        preferences?.edit()?.putLong(key, value)?.apply()
    }

    companion object {

        @JvmField
        var instance: PreferenceStore? = null

        /**
         * The process-wide store, opened on the app's preferences file on first use.
         */
        @JvmStatic
        fun getInstance(context: Context): PreferenceStore? {
            if (instance == null) {
                instance = PreferenceStore().apply {
                    preferences = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.app_name) + '_' + Store.preferenceSuffix,
                        Context.MODE_PRIVATE
                    )
                }
            }
            return instance
        }

        @JvmStatic
        fun from(context: Context): PreferenceStore? = getInstance(context)

        @JvmStatic
        fun get(context: Context): PreferenceStore? = getInstance(context)

        @JvmStatic
        fun getStore(context: Context): PreferenceStore? = getInstance(context)

        @JvmStatic
        fun forContext(context: Context): PreferenceStore? = getInstance(context)
    }
}
