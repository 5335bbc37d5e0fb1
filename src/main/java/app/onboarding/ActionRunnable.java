/*
 * Runnable whose behavior is set by a type code: type 0 does nothing, and any other type notifies
 * the static expiry listener held on TrackingScheduler.
 */
package app.onboarding;

import tracking.TrackingScheduler;

public final class ActionRunnable implements Runnable {
    public static final ActionRunnable NOOP = new ActionRunnable(0);
    public static final ActionRunnable DISMISS = new ActionRunnable(1);
    public final int type;

    public ActionRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        TrackingScheduler.ExpiryListener expiryListener;
        switch (this.type) {
            case 0:
                return;
            default:
                expiryListener = TrackingScheduler.expiryListener;
                // With no listener registered, a non-zero type also ends up doing nothing.
                if (expiryListener != null) {
                    expiryListener.onExpired();
                    return;
                }
                return;
        }
    }
}
