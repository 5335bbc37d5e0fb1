package app.main;

import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.ui.activity.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorResolver {
    /**
     * Reads the string resource resId and returns the theme color stored under that text as key.
     */
    public static int getThemeColor(MainActivity activity, int resId, String themeKeys, HDSThemeColorHelper hDSThemeColorHelper, MainActivity mainActivity) {
        String string = activity.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, themeKeys);
        return hDSThemeColorHelper.getColorForKey(mainActivity, string);
    }

}
