/*
 * Opens SharedPreferences whose name is the builder's current text followed by prefName; for
 * example, a builder holding "a_" and prefName "b" opens "a_b".
 */
package app.eventlist2;

import android.content.SharedPreferences;

import com.torritra.ui.activity.event_list.EventListActivity;

public final class PreferenceOpener {
    public static SharedPreferences openPreferences(final StringBuilder stringBuilder,
                                                    final String prefName,
                                                    final EventListActivity activity,
                                                    final int mode) {

        // The append changes the caller's builder, so a reused builder carries this name into the
        // next call.
        stringBuilder.append(prefName);
        return activity.getSharedPreferences(stringBuilder.toString(), mode);
    }

}
