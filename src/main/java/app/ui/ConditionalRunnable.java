/*
 * Runnable whose two shared instances both do nothing when run: kind 0 returns at once, and any
 * other kind only reads Unit.INSTANCE before returning.
 */
package app.ui;

import kotlin.Unit;

public final class ConditionalRunnable implements Runnable {
    public static final ConditionalRunnable NO_OP = new ConditionalRunnable(0);
    public static final ConditionalRunnable NO_OP_UNIT = new ConditionalRunnable(1);
    public final int kind;

    public ConditionalRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                return;
            default:
                {
                    Unit instance = Unit.INSTANCE;
                    return;
                }
        }
    }
}
