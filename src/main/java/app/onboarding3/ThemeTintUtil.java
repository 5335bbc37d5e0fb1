package app.onboarding3;

import android.content.Context;

import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import com.torritra.theme.views.CustomThemeImageView;

/**
 * Tints an image view with the theme color named by a string resource.
 */
public final class ThemeTintUtil {
    /**
     * The string resource serves as the color key and is resolved against theme, not context. arg0
     * is unused.
     */
    public static void tintImageView(Context context, int resId, String arg0, HDSThemeColorHelper helper, Context theme, CustomThemeImageView view) {
        String string = context.getString(resId);
        view.setColorFilter(helper.getColorForKey(theme, string));
    }
}
