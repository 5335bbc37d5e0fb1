/*
 * Seventeen profile fields come through the constructor with null defaults, while the seat and
 * channel fields are body properties that are set separately. Because the class is Serializable,
 * the whole object, its ProfilePictures included, can be written out together. The three booleans
 * start false and are never null.
 */
package com.torritra.models.lounge

import com.torritra.models.login.ProfilePictures
import java.io.Serializable

/**
 * A user seated at a lounge table or in a one-to-one meeting, with the channel credentials of
 * their seat. isViewAdded is set on the device.
 */
open class ChannelUsersItem(
    var bio: String? = null,
    var company: String? = null,
    var countryCode: String? = null,
    var email: String? = null,
    var profilePictures: ProfilePictures? = null,
    var firstName: String? = null,
    var userId: String? = null,
    var role: Int? = null,
    var site: String? = null,
    var state: String? = null,
    var stakeholder: String? = null,
    var timeZone: String? = null,
    var zone: String? = null,
    var lastName: String? = null,
    var mobileNumber: String? = null,
    var title: String? = null,
    var designation: String? = null
) : Serializable {
    var name: String? = null

    var organisationName: String? = null

    var agoraJoinId: String? = null

    var loungeTableId: String? = null

    var loungeChannelId: String? = null

    var loungeChannelUserId: String? = null

    /**
     * This is an Int here, while LoungeJoinResponse keeps seatNumber as a String, so copying
     * between the two needs a conversion.
     */
    var seatNumber: Int? = null

    var channelUserToken: String? = null

    /**
     * These time values are strings, so they must be parsed before any comparison.
     */
    var channelUserTokenExpiryMilli: String? = null

    var channelUserExhibitorId: String? = null

    var channelStartMilli: String? = null

    var channelExipryMilli: String? = null

    var screenShare: String? = null

    var raiseHandStatus: String? = null

    var isAudioMuted: Boolean = false

    var isVideoMuted: Boolean = false

    var isViewAdded: Boolean = false
}
