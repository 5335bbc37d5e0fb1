/*
 * Posts one of two list actions against a ChatConversationFragment. Kind 0 marks a refresh as
 * pending and starts one. Any other kind scrolls shimmerList back to its first row when the list
 * has rows.
 */
package app.fragments;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopRunnable implements Runnable {
    public final int kind;
    public final ChatConversationFragment fragment;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ChatConversationFragment fragment = this.fragment;
                // The flag is set before refresh() is called, so it is already true while that
                // call runs.
                fragment.refreshPending = true;
                fragment.refresh();
                return;
            }
            default: {
                ChatConversationFragment fragment = this.fragment;
                RecyclerView.Adapter adapter = fragment.getBinding().shimmerList.getAdapter();
                // A null adapter gives a null count, which counts as 0 below. For example, with no
                // adapter or an empty one, nothing scrolls; with 5 items, the list scrolls to row
                // 0.
                Integer itemCount = adapter == null ? null : adapter.getItemCount();
                // Jump to the first item only when the list has content
                if ((itemCount == null ? 0 : itemCount.intValue()) > 0) {
                    fragment.getBinding().shimmerList.scrollToPosition(0);
                }
                return;
            }
        }
    }

    public ScrollToTopRunnable(ChatConversationFragment chatConversationFragment, int kind) {
        this.kind = kind;
        this.fragment = chatConversationFragment;
    }
}
