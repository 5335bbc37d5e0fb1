/*
 * Returns the popup content view's grandparent, throwing NullPointerException with the given
 * message when it is null.
 */
package app.feed2;

import android.view.ViewParent;
import android.widget.PopupWindow;

import java.util.Objects;

public final class PopupGrandparentFinder {
    public static ViewParent getGrandparentOrThrow(PopupWindow popupWindow, String message) {
        return Objects.requireNonNull(popupWindow.getContentView().getParent().getParent(), message);
    }
}
