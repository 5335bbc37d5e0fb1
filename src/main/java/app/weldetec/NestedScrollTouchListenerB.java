package app.weldetec;

import android.view.MotionEvent;
import android.view.View;

public final class NestedScrollTouchListenerB implements View.OnTouchListener {
    public static final NestedScrollTouchListenerB INSTANCE = new NestedScrollTouchListenerB();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int defaultIndex = WeldeTecInformationFragment.DEFAULT_INDEX;
        // Keeps the parent from intercepting while the finger is down. Only ACTION_UP lets the
        // parent intercept again.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
