package app.ui.adapters

import callbacks.PermissionCallback

/**
 * Deletes the poll of the given session item when refreshed.
 */
class ActionListenerAdapter(val sessionController: PollListAdapter, val sessionItem: PollListAdapter.PollItemViewHolder) :
    PermissionCallback {
    /**
     * Reads pollId when the refresh fires, not at construction.
     */
    override fun onConfirm() {
        sessionController.deletePoll(sessionItem.bindingAdapterPosition)
    }

    /**
     * Cancelling leaves the poll untouched.
     */
    override fun onDismiss() = Unit
}
