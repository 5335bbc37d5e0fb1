/*
 * Applies new layout parameters to a view through the window manager, then finds a view by id
 * inside the popup's content, returning null when none matches.
 */
package app.feed2;

import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class PopupViewLocator {
    public static View relayoutAndFindView(WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams, PopupWindow popupWindow, int id) {
        windowManager.updateViewLayout(view, layoutParams);
        return popupWindow.getContentView().findViewById(id);
    }
}
