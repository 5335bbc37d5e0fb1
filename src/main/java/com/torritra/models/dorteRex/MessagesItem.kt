package com.torritra.models.dorteRex

import com.torritra.models.login.ProfilePictures

/**
 * A message of a booth, room, lounge or session chat. userReaction holds the reaction types the
 * logged-in user gave it.
 */
open class MessagesItem(
    var createdAt: String? = null,
    var profilePictures: ProfilePictures? = null,
    var message: String? = null,
    var firstName: String? = null,
    var userId: String? = null,
    var lastName: String? = null,
    var userReaction: ArrayList<Int>? = null,
    var eventId: Int? = null,
    var createdAtMilli: Long? = null,
    var reactions: ArrayList<ReactionsItem>? = null,
    var id: String? = null,
    var userType: String? = null,
    var isPinned: String? = null,
    var visibility: String? = null,
    var mediaId: String? = null,
    var mediaProvider: String? = null,
    var mBlocks: ArrayList<MetaBlocksResponse> = ArrayList()
) {
    var isChatHighlighted: Boolean = false
}
