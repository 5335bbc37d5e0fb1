package app.exhibitor.engage

import app.callbacks.PermissionCallback

/**
 * Reports the video at position as selected once permission is granted.
 */
class VideoCallback(private val adapter: VideoAdapter, private val position: Int) :
    PermissionCallback {
    override fun onSelect() {
        adapter.activeListener.onItemAction(true, position)
    }

    /**
     * Dismissal triggers no action.
     */
    override fun onDismiss() {}
}
