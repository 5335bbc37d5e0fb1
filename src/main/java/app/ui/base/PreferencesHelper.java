/*
 * Opens SharedPreferences under a name built by appending key to the caller's builder, which stays
 * changed afterwards; for example, a builder holding "42" and key "_prefs" open "42_prefs".
 */
package app.ui.base;

import android.content.SharedPreferences;

public final class PreferencesHelper {
    public static SharedPreferences getPrefs(StringBuilder eventId, String key, EventBaseActivity activity, int mode) {
        eventId.append(key);
        String prefsName = eventId.toString();
        return activity.getSharedPreferences(prefsName, mode);
    }
}
