/*
 * Converts a value in the given TypedValue unit to pixels using the context's display metrics;
 * both label arguments are ignored.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtils {
    public static float toPixels(Context context, String expressionLabel, String extraLabel, int unit, float value) {
        Resources resources = context.getResources();
        return TypedValue.applyDimension(unit, value, resources.getDisplayMetrics());
    }
}
