package app.onboarding3;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Matches text against a regex pattern after lowercasing it.
 */
public final class RegexMatchUtil {
    /**
     * arg1 is unused. matches() requires the whole lowercased text to match. Case folding follows
     * the given locale, so in Turkish "I" becomes dotless "ı".
     */
    public static boolean matchesLowercase(String text, Locale locale, String arg1, Pattern regex) {
        String lower = text.toLowerCase(locale);
        return regex.matcher(lower).matches();
    }
}
