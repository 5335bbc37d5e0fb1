/*
 * Keeps a content view clear of the soft keyboard by padding its bottom. On each global layout
 * pass of the window's decor view it measures how far the visible frame stops short of the screen
 * bottom; a positive gap sets the padding to that gap plus an _18sdp margin, and no gap clears it,
 * with the callback told before the padding changes.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.torritra.amcoe2023.R;

import callbacks.KeyboardCallback;

public class KeyboardPaddingHelper {

    public View decorView;
    public View contentView;

    public int bottomInset = 0;

    public KeyboardCallback callback;

    public KeyboardPaddingHelper(Activity a, View contentView, KeyboardCallback callback) {

        this.decorView = a.getWindow().getDecorView();
        this.contentView = contentView;
        this.callback = callback;

        // layoutListener is a field initializer, which runs before this constructor body, so it is
        // already set when registered here.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            // Example: a 2400 pixel screen whose visible frame ends at 1600 gives a gap of 800, so
            // the padding becomes 800 plus the _18sdp size. setPadding below also zeroes left, top
            // and right padding.
            int displayedHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
            if (displayedHeight > 0) {
                bottomInset = displayedHeight + (int)decorView.getContext().getResources().getDimension(R.dimen._18sdp);
                // Padding is only reapplied when it changes. The callback is told false when
                // padding returns to 0.
                if (contentView.getPaddingBottom() != bottomInset) {
                    callback.onKeyboardVisibilityChanged(true);
                    contentView.setPadding(0, 0, 0, bottomInset);
                }
            } else {
                if (contentView.getPaddingBottom() != 0) {
                    callback.onKeyboardVisibilityChanged(false);
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        }
    };


}
