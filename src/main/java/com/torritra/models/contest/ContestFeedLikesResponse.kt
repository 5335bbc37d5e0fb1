/*
 * Holds one page of users who liked a contest feed, with the page total.
 */
package com.torritra.models.contest

import com.torritra.models.feeds.LikedByItem

open class ContestFeedLikesResponse {
    var totalPages: Int? = null

    var likesList: ArrayList<LikedByItem>? = null
}
