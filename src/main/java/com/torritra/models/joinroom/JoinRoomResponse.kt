package com.torritra.models.joinroom

/**
 * The credentials and state of a joined room. The is... flags are "YES" or "NO".
 */
open class JoinRoomResponse {
    var token: String? = null

    var channel: String? = null

    var uid: String? = null

    var agoraJoinId: String? = null

    var shareAVPermission: String? = null

    var isModerator: String? = null

    var isModerateQandA: String? = null

    var isChat: String? = null

    var isPolls: String? = null

    var isQandA: String? = null

    var isParticipant: String? = null

    var isRoomInfo: String? = null

    var liveUserData: ArrayList<LiveUserDataItem>? = null
}
