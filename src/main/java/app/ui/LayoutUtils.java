/*
 * Applies layout params to a RelativeLayout and returns the system-wide display metrics, which
 * come from the system resources rather than the layout's own context.
 */
package app.ui;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class LayoutUtils {
    public static DisplayMetrics applyParamsAndGetMetrics(RelativeLayout layout, ViewGroup.LayoutParams params) {
        layout.setLayoutParams(params);
        return Resources.getSystem().getDisplayMetrics();
    }
}
