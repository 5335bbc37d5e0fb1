package app.text;

import kotlin.text.StringsKt;

/**
 * String checks the Java and Kotlin screens share: comparison with optional case folding, blank
 * test and substring test, the same rules as Kotlin's String functions (a null is equal only to
 * another null, and contains on a null string is false).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return text != null && StringsKt.contains(text, other, false);
    }
}
