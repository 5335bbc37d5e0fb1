package app.session3;

import android.content.SharedPreferences;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class PreferencesOpener {
    /**
     * Changes sb in place: suffix stays appended, and the whole builder becomes the file name.
     */
    public static SharedPreferences openPreferences(StringBuilder sb, String suffix, SessionDetailActivity sessionDetailActivity, int mode) {

        sb.append(suffix);
        return sessionDetailActivity.getSharedPreferences(sb.toString(), mode);
    }
}
