/*
 * Runs deferred work on a GroupChatFragment. Kind 0 scrolls its nested scroll view fully down, and
 * any other kind re-enables its secondary button.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask implements Runnable {

    public final int kind;
    public final GroupChatFragment owner;

    public RunnableTask(GroupChatFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {

        switch (kind) {

            case 0: {
                GroupChatFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // 130 is View.FOCUS_DOWN, so fullScroll jumps to the bottom of the content.
                fragment.getBinding().nestedScroll.fullScroll(130);
                return;
            }
            default: {
                GroupChatFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getBinding().secondaryButton.setEnabled(true);
                return;
            }
        }
    }
}
