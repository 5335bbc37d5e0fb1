package app.refresh;

import com.torritra.hdscomponents.util.HDSThemeColorHelper;

import app.ui.TalsaRiaProfileSheet;

public final class ThemeColorUtils {
    /**
     * Turns resourceId into a string through view, then asks helper for the colour of that key
     * within activity.
     */
    public static int resolveThemeColor(androidx.fragment.app.o_2 fragment, String resourceRef, TalsaRiaProfileSheet view, int resourceId, String key, HDSThemeColorHelper helper, androidx.fragment.app.o_2 activity) {
        d3.d_2.i(fragment, resourceRef);
        String str = view.getString(resourceId);
        d3.d_2.i(str, key);
        return helper.getColorForKey(activity, str);
    }
}
