package app.ui.base;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Throws rather than returning 0 when activity or value is null.
 */
public final class TextLengthHelper {
    // Null-checks both arguments under the given parameter names and returns the value's length.
    public static int computeTextLength(FragmentActivity activity, String url, String value, String valueName) {
        Intrinsics.checkNotNullParameter(activity, url);
        Intrinsics.checkNotNullParameter(value, valueName);
        return value.length();
    }
}
