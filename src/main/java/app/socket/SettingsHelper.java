package app.socket;

import app.config.AppConfig;

import app.util.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsHelper {

    public static String getPreference(AppConfig appConfig, String keyPrefix, PreferenceStore shared, String defaultValue) {
        // Builds the key the same way as StringUtils.translate; defaultValue is the fallback passed to
        // getString.
        return shared.getString(Intrinsics.stringPlus(keyPrefix, appConfig.getEventId()), defaultValue);
    }

    // Stores value under keyPrefix followed by the event id, the key getPreference reads.
    public static void setPreference(AppConfig appConfig, String keyPrefix, String value, PreferenceStore shared) {
        shared.putString(Intrinsics.stringPlus(keyPrefix, appConfig.getEventId()), value);
    }

}
