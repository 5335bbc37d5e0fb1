package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

public final class NestedScrollTouchListenerE implements View.OnTouchListener {
    public static final NestedScrollTouchListenerE INSTANCE = new NestedScrollTouchListenerE();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultPosition = ExhibitorCustomCtaFragment.defaultPosition;
        // Asked again on every event, so the parent cannot intercept mid-gesture. ACTION_UP lifts the
        // block.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
