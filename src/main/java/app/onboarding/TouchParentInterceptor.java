/*
 * Shared touch listener that stops the parent from intercepting touches and allows it again on
 * release. It returns false so the view still gets the event.
 */
package app.onboarding;

import android.view.MotionEvent;
import android.view.View;

public final class TouchParentInterceptor implements View.OnTouchListener
{
    public static final TouchParentInterceptor INSTANCE;

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final int action = motionEvent.getAction();
        final int noRequest = PersonalInfoFragment.NO_REQUEST;
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking with 0xFF drops the pointer bits, and 1 is MotionEvent.ACTION_UP.
        if ((action & 0xFF) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    static {
        INSTANCE = new TouchParentInterceptor();
    }
}
