/*
 * Holds one entry's text, media, counts and author. Java serialization also writes user and image,
 * so their types must be Serializable for this to serialize.
 */
package com.torritra.models.contest

import com.torritra.models.login.ProfilePictures
import java.io.Serializable

/**
 * An entry or response of a contest feed.
 */
open class ResponseContestItem : Serializable {
    var id: String? = null

    var feedId: String? = null

    var contestId: String? = null

    var contestType: String? = null

    var feedType: String? = null

    var info: String? = null

    var comment: String? = null

    var video: String? = null

    var likes: Int? = null

    /**
     * This is text, not a Boolean, so compare it as a string.
     */
    var isLiked: String? = null

    var commentCount: Int? = null

    var position: Int? = null

    var isApproved: Int? = null

    var isDeleted: Int? = null

    var createdAt: String? = null

    /**
     * This is kept as a Long beside the createdAt string.
     */
    var localCreatedAt: Long? = null

    var user: UserData? = null

    var image: ProfilePictures? = null
}
