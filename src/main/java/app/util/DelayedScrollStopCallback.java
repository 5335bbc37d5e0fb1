/*
 * Runnable that TouchScrollListener posts 400 ms after a finger lifts or a gesture is cancelled to
 * report that scrolling stopped; run() passes false to the listener for either kind value.
 */
package app.util;

import app.listeners.ScrollStateListener;

public final class DelayedScrollStopCallback implements Runnable {
    public final int kind;
    public final ScrollStateListener listener;


    public DelayedScrollStopCallback(ScrollStateListener scrollStateListener, int kind) {
        this.kind = kind;
        this.listener = scrollStateListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.onScrollStateChanged(false);
                return;

            default:
                this.listener.onScrollStateChanged(false);
                return;
        }
    }
}
