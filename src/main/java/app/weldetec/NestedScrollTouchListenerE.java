package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

public final class NestedScrollTouchListenerE implements View.OnTouchListener {
    public static final NestedScrollTouchListenerE INSTANCE = new NestedScrollTouchListenerE();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultPosition = ExhibitorCustomCtaFragment.defaultPosition;
        // Asked again on every event, so the parent cannot intercept mid-gesture. Masking with 255
        // keeps the action; 1 is ACTION_UP, which lifts the block.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
