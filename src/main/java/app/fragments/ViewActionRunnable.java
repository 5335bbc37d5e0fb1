/*
 * Runs one of three actions against a ChatConversationFragment, chosen by kind: kind 0 performs a
 * deferred scroll to the top, kind 1 re-enables the empty-state submit button, and any other kind
 * calls refresh().
 */
package app.fragments;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final ChatConversationFragment fragment;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ChatConversationFragment fragment = this.fragment;
                RecyclerView.Adapter adapter = fragment.getBinding().shimmerList.getAdapter();
                Integer itemCount = adapter == null ? null : adapter.getItemCount();
                // A pending scroll request is consumed once the list has content
                if (fragment.scrollToTopPending && (itemCount == null ? 0 : itemCount.intValue()) > 0) {
                    // The flag is cleared before scrolling, so later runs will not scroll again
                    // until the flag is set anew. With a null adapter the count is 0 and the flag
                    // stays set.
                    fragment.scrollToTopPending = false;
                    fragment.getBinding().shimmerList.scrollToPosition(0);
                }
                return;
            }
            case 1: {
                ChatConversationFragment fragment = this.fragment;
                // Re-enables the empty view's submit button.
                fragment.getBinding().includeEmpty.submitButton.setEnabled(true);
                return;
            }
            default: {
                ChatConversationFragment fragment = this.fragment;
                fragment.refresh();
                return;
            }
        }
    }

    public ViewActionRunnable(ChatConversationFragment chatConversationFragment, int kind) {
        this.kind = kind;
        this.fragment = chatConversationFragment;
    }
}
