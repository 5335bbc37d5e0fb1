/*
 * Closes the given video call activity when the prompt is confirmed; dismissing leaves it open.
 */
package com.torritra.ui.activity.videocall

import callbacks.PermissionCallback

class FinishCallback(private val activity: VideoCallActivity) : PermissionCallback {
    override fun onConfirm() {
        println("Something here finish 12")
        activity.finish()
    }

    override fun onDismiss() {
    }
}
