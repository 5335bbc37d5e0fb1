package app.dispatch;

import androidx.core.widget.NestedScrollView;

public final class ScrollChildHeights {
    /**
     * Returns the measured height of the child at position {@code childCount - i}.
     */
    public static int childHeightFromEnd(NestedScrollView nestedScrollView, int i) {
        // i = 1 gives the last child. An out-of-range i throws NullPointerException.
        return nestedScrollView.getChildAt(nestedScrollView.getChildCount() - i).getMeasuredHeight();
    }
}
