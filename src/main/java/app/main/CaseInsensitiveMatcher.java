/*
 * Lowercases text in the given locale, then tests whether it contains query, honoring ignoreCase;
 * expression serves only as the null-check message.
 */
package app.main;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CaseInsensitiveMatcher {
    public static boolean containsIgnoreCase(String text, Locale locale, String expression, String query, boolean ignoreCase, int flags) {
        text = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return StringsKt.contains(text, query, ignoreCase);
    }

}
