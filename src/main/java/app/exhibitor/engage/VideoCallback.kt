/*
 * Permission callback that, on confirm, reports its stored position as selected to the video
 * adapter's current listener; dismiss does nothing.
 */
package app.exhibitor.engage

import callbacks.PermissionCallback

class VideoCallback(private val adapter: VideoAdapter, private val position: Int) :
    PermissionCallback {
    override fun onConfirm() {
        adapter.activeListener.onItemAction(true, position)
    }

    override fun onDismiss() {}
}
