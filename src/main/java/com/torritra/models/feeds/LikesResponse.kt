/*
 * Holds one page of users who liked a post with the page total.
 */
package com.torritra.models.feeds

open class LikesResponse {
    var likesList: ArrayList<LikedByItem>? = null

    var totalPages: Int? = null
}
