package com.torritra.models

import android.view.SurfaceView

/**
 * A participant of a video room as the call sees it: the surface showing its video and its
 * current mute state.
 */
open class RoomUser {
    @JvmField
    var userMongoId: String? = null

    @JvmField
    var surfaceView: SurfaceView? = null

    var name: String? = null

    var isVideoMute: Boolean = false

    var isAudioMute: Boolean = false

    @JvmField
    var uid: Int = 0
}
