package com.torritra.models.feeds

/**
 * A user who liked a post.
 */
open class LikedByItem(
    var eventUserId: String? = null,
    var userName: String? = null,
    var profilePhoto: String? = null,
    var loggedInUserId: String? = null
)
