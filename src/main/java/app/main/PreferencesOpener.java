/*
 * Appends suffix to the caller's builder, changing it, and opens the SharedPreferences file with
 * the resulting name and mode.
 */
package app.main;

import android.content.SharedPreferences;

import com.torritra.ui.activity.main.MainActivity;

public final class PreferencesOpener {
    public static SharedPreferences getPreferences(StringBuilder nameBuilder, String suffix, MainActivity mainActivity, int mode) {
        nameBuilder.append(suffix);
        return mainActivity.getSharedPreferences(nameBuilder.toString(), mode);
    }

}
