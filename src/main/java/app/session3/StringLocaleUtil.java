/*
 * Lowercases text with the device's default Locale, so results can differ by locale; the two
 * expression strings only label null-check failure messages.
 */
package app.session3;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class StringLocaleUtil {
    public static String toLowerCaseLocale(String localeExpression, String text, String resultExpression) {

        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression);
        String lowerCase = text.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, resultExpression);
        return lowerCase;
    }
}
