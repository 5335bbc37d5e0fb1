package app.text;

import kotlin.text.StringsKt;

/**
 * Trimming of user input before it is sent: leading and trailing whitespace removed, as Kotlin's
 * CharSequence.trim().
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
