package com.torritra.models.feeds

/**
 * The likes of a post with the texts the likes sheet shows.
 */
open class LikesObject {
    var likesCount: Int? = null

    var likesText: String? = null

    var likeText: String? = null

    var dislikeText: String? = null

    var likedFlag: Boolean? = null

    var likeBtnVisibilityFlag: Boolean? = null

    var likedByMeId: String? = null

    var likedBy: ArrayList<LikedByItem>? = null
}
