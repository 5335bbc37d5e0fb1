package com.torritra.models.feeds

/**
 * A page of the event feed.
 */
open class FeedResponse {
    var feeds: ArrayList<FeedsItem>? = null

    var totalPages: Int? = null
}
