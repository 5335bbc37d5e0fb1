/*
 * Runnable that calls reload() on a NewChatFragment when it runs.
 */
package app.fragments;

public final class ScreenActionRunnable implements Runnable {
    public final int kind;
    public final NewChatFragment fragment;

    @Override
    public final void run() {
        // Both branches call reload(), so the stored kind does not change what happens.
        switch (this.kind) {
            case 0:
                this.fragment.reload();
                return;
            default:
                this.fragment.reload();
                return;
        }
    }

    public ScreenActionRunnable(NewChatFragment newChatFragment, int kind) {
        this.kind = kind;
        this.fragment = newChatFragment;
    }
}
