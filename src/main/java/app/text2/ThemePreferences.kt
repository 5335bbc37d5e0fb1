/*
 * Wraps one SharedPreferences file in a lazily created shared instance: getInstance opens the file
 * on first use, and later calls return the same object and ignore their context. Every instance
 * method is synchronized and tolerates a missing prefs: reads return the default and writes return
 * false. Writes use commit and report its result.
 */
package app.text2

import android.content.Context
import android.content.SharedPreferences

import com.torritra.amcoe2023.R

import java.util.HashSet

class ThemePreferences {
    var prefs: SharedPreferences? = null

    @Synchronized
    fun getString(key: String, def: String): String {
        val v: String? = prefs?.getString(key, def)
        return v ?: def
    }

    @Synchronized
    fun getStringSet(key: String, def: HashSet<String>?): MutableSet<String>? {
        if (prefs == null) return def
        // The returned set may be the one SharedPreferences holds, which must not be modified;
        // when both the stored value and the default are null, a new empty set is returned
        // instead.
        var v = prefs!!.getStringSet(key, def)
        if (v == null) {
            v = HashSet<String>()
        }
        return v
    }

    @Synchronized
    fun putInt(key: String, value: Int): Boolean {
        if (prefs == null) return false
        val e: SharedPreferences.Editor = prefs!!.edit()
        e.putInt(key, value)
        return e.commit()
    }

    @Synchronized
    fun putString(key: String, value: String?): Boolean {
        if (prefs == null) return false
        val e: SharedPreferences.Editor = prefs!!.edit()
        // A null value writes nothing and returns false, so the key keeps its old value.
        if (value != null) {
            e.putString(key, value)
            return e.commit()
        }
        return false
    }

    @Synchronized
    fun putStringSet(key: String, value: HashSet<String>?): Boolean {
        if (prefs == null) return false
        val e: SharedPreferences.Editor = prefs!!.edit()
        // Editor.putStringSet with a null value removes the key.
        e.putStringSet(key, value)
        return e.commit()
    }

    companion object {
        @Volatile
        var instance: ThemePreferences? = null

        fun getInstance(context: Context): ThemePreferences? {
            if (instance == null) {
                // Each TORRITRA_THEME string value gets its own preferences file under a fixed
                // prefix.
                val prefFile = "TorritraTheme_" + context.getString(R.string.TORRITRA_THEME)
                instance = ThemePreferences()
                instance?.prefs = context.getSharedPreferences(prefFile, Context.MODE_PRIVATE)
            }
            return instance
        }
    }
}
