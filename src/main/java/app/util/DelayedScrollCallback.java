/*
 * Runnable that TouchScrollListener posts 100 ms after a move or scroll event to report scrolling;
 * run() passes true to the listener whichever kind it was built with, 0 for a RecyclerView and 1
 * for another ViewGroup.
 */
package app.util;

import app.listeners.ScrollStateListener;

public final class DelayedScrollCallback implements Runnable {
    public final int kind;
    public final ScrollStateListener listener;


    public DelayedScrollCallback(ScrollStateListener scrollStateListener, int kind) {
        this.kind = kind;
        this.listener = scrollStateListener;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.onScrollStateChanged(true);
                return;

            default:
                this.listener.onScrollStateChanged(true);
                return;
        }
    }
}
