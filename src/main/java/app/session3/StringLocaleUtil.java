package app.session3;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class StringLocaleUtil {
    /**
     * Uses the device's default locale, so results differ by locale; Turkish, for example,
     * lowercases "I" differently.
     */
    public static String toLowerCaseLocale(String str, String str2, String str3) {

        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, str);
        String lowerCase = str2.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, str3);
        return lowerCase;
    }
}
