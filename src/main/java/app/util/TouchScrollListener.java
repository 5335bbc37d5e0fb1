/*
 * Turns touches on a scrolling view into delayed scroll-state reports: drag events post a
 * DelayedScrollCallback, and lifting or cancelling posts a DelayedScrollStopCallback, on the
 * view's handler. The constructor chosen sets kind, 0 for a RecyclerView and 1 for any other
 * ViewGroup, and both branches behave alike. Posted reports are never removed, so a drag queues
 * one true report per move event.
 */
package app.util;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ScrollStateListener;

public final class TouchScrollListener implements View.OnTouchListener {
    public final int kind;
    public final Object scrollView;
    public final ScrollStateListener listener;


    public TouchScrollListener(RecyclerView recyclerView, ScrollStateListener scrollStateListener) {
        this.kind = 0;
        this.scrollView = recyclerView;
        this.listener = scrollStateListener;
    }

    public TouchScrollListener(ViewGroup nestedScrollView, ScrollStateListener scrollStateListener) {
        this.kind = 1;
        this.scrollView = nestedScrollView;
        this.listener = scrollStateListener;
    }

    /**
     * The view must be attached to a window when touched, as getHandler() is dereferenced directly
     * and returns null otherwise.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) this.scrollView;
                ScrollStateListener scrollStateListener = this.listener;
                // UP and CANCEL report a stop after 400 ms; MOVE and SCROLL report scrolling after
                // 100 ms; DOWN and POINTER_UP do nothing.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A move posted at or before the lift reports at most 100 ms later, while
                        // the stop reports 400 ms after the lift, so false arrives last: a move at
                        // 1000 ms and a lift at 1050 ms report true at 1100 and false at 1450.
                        recyclerView.getHandler().postDelayed(new DelayedScrollStopCallback(scrollStateListener, 0), 400);
                        break;
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_SCROLL:
                        recyclerView.getHandler().postDelayed(new DelayedScrollCallback(scrollStateListener, 0), 100);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view still scrolls with it.
                return false;

            default:
                ViewGroup nestedScrollView = (ViewGroup) this.scrollView;
                ScrollStateListener scrollStateListener2 = this.listener;
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        nestedScrollView.getHandler().postDelayed(new DelayedScrollStopCallback(scrollStateListener2, 1), 400);
                        break;
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_SCROLL:
                        nestedScrollView.getHandler().postDelayed(new DelayedScrollCallback(scrollStateListener2, 1), 100);
                        break;
                }
                return false;
        }
    }
}
