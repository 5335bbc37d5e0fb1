/*
 * Returns the popup content view's parent, throwing NullPointerException with the given message
 * when it is null.
 */
package app.feed2;

import android.view.ViewParent;
import android.widget.PopupWindow;

import java.util.Objects;

public final class PopupParentFinder {
    public static ViewParent getParentOrThrow(PopupWindow popupWindow, String message) {
        return Objects.requireNonNull(popupWindow.getContentView().getParent(), message);
    }
}
