package app.main;

import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.ui.activity.main.MainActivity;

public final class ThemeColorResolver {
    /**
     * Reads the string resource resId and returns the theme color stored under that text as key.
     */
    public static int getThemeColor(MainActivity activity, int resId, String themeKeys, HDSThemeColorHelper hDSThemeColorHelper, MainActivity mainActivity) {
        String string = activity.getString(resId);
        d3.d_2.i(string, themeKeys);
        return hDSThemeColorHelper.getColorForKey(mainActivity, string);
    }

}
