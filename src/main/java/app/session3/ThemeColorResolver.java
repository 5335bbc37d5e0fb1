/*
 * Reads a string resource from one context and uses it as a theme color key, resolving the color
 * against a second context. keyExpression only labels the null-check message.
 */
package app.session3;

import android.content.Context;
import com.torritra.hdscomponents.util.HDSThemeColorHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorResolver {
    public static int resolveColor(Context context, int keyResId, String keyExpression, HDSThemeColorHelper colorHelper, Context context2) {

        String colorKey = context.getResources().getString(keyResId);
        Intrinsics.checkNotNullExpressionValue(colorKey, keyExpression);
        return colorHelper.getColorForKey(context2, colorKey);
    }
}
