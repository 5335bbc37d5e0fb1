/*
 * Holds the joined user's profile and seat channel data, all nullable. Every value except
 * profilePictures is a String.
 */
package com.torritra.models.lounge

import com.torritra.models.login.ProfilePictures

/**
 * The seat given on joining a lounge table and its channel credentials.
 */
open class LoungeJoinResponse {
    var userId: String? = null

    var loungeTableId: String? = null

    var loungeChannelId: String? = null

    var loungeChannelUserId: String? = null

    /**
     * This is a String here but an Int in ChannelUsersItem, so copying between the two needs a
     * conversion.
     */
    var seatNumber: String? = null

    var agoraJoinId: String? = null

    var channelUserToken: String? = null

    var channelUserTokenExpiryMilli: String? = null

    var channelUserExhibitorId: String? = null

    var channelStartMilli: String? = null

    var channelExipryMilli: String? = null

    /**
     * Named isScreenShare here but screenShare in ChannelUsersItem.
     */
    var isScreenShare: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var designation: String? = null

    var organisationName: String? = null

    var profilePictures: ProfilePictures? = null
}
