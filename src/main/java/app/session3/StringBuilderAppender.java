/*
 * Appends the config's event id and then one character to the caller's builder.
 */
package app.session3;

import app.config.AppConfig;

public final class StringBuilderAppender {
    public static void appendValueAndChar(AppConfig appConfig, StringBuilder sb, char c) {

        sb.append(appConfig.getEventId());
        sb.append(c);
    }
}
