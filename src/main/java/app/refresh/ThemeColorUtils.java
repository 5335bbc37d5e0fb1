/*
 * Reads the string at resourceId from view and returns helper's color for that key in activity.
 */
package app.refresh;

import com.torritra.hdscomponents.util.HDSThemeColorHelper;
import app.ui.TalsaRiaProfileSheet;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeColorUtils {
    public static int resolveThemeColor(FragmentActivity fragment, String resourceRef, TalsaRiaProfileSheet view, int resourceId, String key, HDSThemeColorHelper helper, FragmentActivity activity) {
        // Null-checks fragment and then the read key, with resourceRef and key as the names in the
        // failure message.
        Intrinsics.checkNotNullExpressionValue(fragment, resourceRef);
        String colorKey = view.getString(resourceId);
        Intrinsics.checkNotNullExpressionValue(colorKey, key);
        return helper.getColorForKey(activity, colorKey);
    }
}
