/*
 * Reads a color key from string resource resId, null-checks it under the label expression, and
 * resolves it through colorHelper against mainActivity, which may be a different instance from
 * activity.
 */
package app.main;

import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.ui.activity.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorResolver {
    public static int getThemeColor(MainActivity activity, int resId, String expression, HDSThemeColorHelper colorHelper, MainActivity mainActivity) {
        String colorKey = activity.getString(resId);
        Intrinsics.checkNotNullExpressionValue(colorKey, expression);
        return colorHelper.getColorForKey(mainActivity, colorKey);
    }

}
