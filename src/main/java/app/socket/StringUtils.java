/*
 * Builds a preference key by appending the config's event id to keyPrefix.
 */
package app.socket;

import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class StringUtils {

    public static String translate(AppConfig appConfig, String keyPrefix) {
        return Intrinsics.stringPlus(keyPrefix, appConfig.getEventId());
    }

}
