package app.session3;

import java.util.Locale;

public final class StringLocaleUtil {
    /**
     * Uses the device's default locale, so results differ by locale; Turkish, for example,
     * lowercases "I" differently.
     */
    public static String toLowerCaseLocale(String str, String str2, String str3) {

        Locale locale = Locale.getDefault();
        d3.d_2.i(locale, str);
        String lowerCase = str2.toLowerCase(locale);
        d3.d_2.i(lowerCase, str3);
        return lowerCase;
    }
}
