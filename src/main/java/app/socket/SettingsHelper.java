package app.socket;

import app.config.AppConfig;

import app.util.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsHelper {

    public static String getPreference(AppConfig appConfig, String str, PreferenceStore shared, String str2) {
        // Builds the key the same way as StringUtils.translate; str2 is the fallback passed to
        // getString.
        return shared.getString(Intrinsics.stringPlus(str, appConfig.getEventId()), str2);
    }

    // Stores value under str followed by the event id, the key getPreference reads.
    public static void setPreference(AppConfig appConfig, String str, String value, PreferenceStore shared) {
        shared.putString(Intrinsics.stringPlus(str, appConfig.getEventId()), value);
    }

}
