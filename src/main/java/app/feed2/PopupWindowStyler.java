package app.feed2;

import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * Applies a background color, an outside touch flag,
 * a width, and a height to the given popup window.
 */
public final class PopupWindowStyler {
    /**
     * This only styles the window; showing it is left to the caller. Each call creates a new
     * ColorDrawable.
     */
    public static void applyStyle(int backgroundColor, PopupWindow window, boolean isOutsideTouchable, int width, int height) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.setOutsideTouchable(isOutsideTouchable);
        window.setWidth(width);
        window.setHeight(height);
    }
}
