package app.session3;

import android.content.SharedPreferences;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class PreferencesOpener {
    /**
     * Changes sb in place: str stays appended, and the whole builder becomes the file name.
     */
    public static SharedPreferences openPreferences(StringBuilder sb, String str, SessionDetailActivity sessionDetailActivity, int i) {

        sb.append(str);
        return sessionDetailActivity.getSharedPreferences(sb.toString(), i);
    }
}
