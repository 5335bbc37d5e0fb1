/*
 * Holds one room participant's identity, picture and channel state. Status values are nullable
 * strings, while the four mute and view flags are non-null booleans that start false.
 */
package com.torritra.models.joinroom

import com.torritra.models.login.ProfilePictures

/**
 * A user present in a room. isUserAttachedInVideo and isViewAdded are set on the device.
 */
open class LiveUserDataItem {
    var userId: String? = null

    var agoraJoinId: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var profilePictures: ProfilePictures? = null

    var avStatus: String? = null

    var raiseHandStatus: String? = null

    var userJoinAs: String? = null

    /**
     * Kept as a string, so it must be parsed before any time arithmetic.
     */
    var channelExipryMilli: String? = null

    var isAudioMuted: Boolean = false

    var isVideoMuted: Boolean = false

    var isUserAttachedInVideo: Boolean = false

    var isViewAdded: Boolean = false

    var organisationName: String? = null

    var organisation: String? = null

    var designation: String? = null

    var acceptAndCut: String? = null
}
