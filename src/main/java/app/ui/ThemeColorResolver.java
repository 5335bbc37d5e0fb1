/*
 * Null-checks a context, reads a string by resource id through the sheet's own context, and asks
 * HDSThemeColorHelper for the color mapped to that string in a separate target context.
 */
package app.ui;

import android.content.Context;

import com.torritra.hdscomponents.util.HDSThemeColorHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorResolver {
    // Looks up the theme color whose key is the given string resource
    public static int resolveThemeColor(Context context, String contextExpression, ScheduleMeetingSheet sheet,
            int keyResId, String keyExpression, HDSThemeColorHelper helper, Context targetContext) {
        // Each null check throws with the passed expression text as its message; the first context
        // is only checked, never used for the lookup.
        Intrinsics.checkNotNullExpressionValue(context, contextExpression);
        String string = sheet.requireContext().getString(keyResId);
        Intrinsics.checkNotNullExpressionValue(string, keyExpression);
        return helper.getColorForKey(targetContext, string);
    }
}
