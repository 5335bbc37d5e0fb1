package app.ui.adapters

import callbacks.PermissionCallback

/**
 * Deletes the poll of the given session item when refreshed.
 */
class ActionListenerAdapter(val sessionController: SessionController, val sessionItem: SessionController.SessionItem) :
    PermissionCallback {
    /**
     * Reads pollId when the refresh fires, not at construction.
     */
    override fun onConfirm() {
        sessionController.deletePoll(sessionItem.pollId)
    }

    /**
     * Cancelling leaves the poll untouched.
     */
    override fun onDismiss() = Unit
}
