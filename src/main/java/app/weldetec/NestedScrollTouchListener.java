package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

public final class NestedScrollTouchListener implements View.OnTouchListener {
    public static final NestedScrollTouchListener INSTANCE = new NestedScrollTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultIndex = WeldeTecFragment.DEFAULT_INDEX;
        // Asked again on every event, so the parent cannot intercept mid-gesture. ACTION_UP lifts the
        // block.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
