package app.feed2;

import android.content.Context;

import java.util.Objects;

/**
 * Checks if a given string matches the resource string with the given resource ID.
 */
public final class StringResourceMatcher {
    /**
     * This is an exact, case-sensitive match. A null title gives false, since getString never
     * returns null.
     */
    public static boolean matchesResource(Context context, int resId, String title) {
        return Objects.equals(title, context.getResources().getString(resId));
    }
}
