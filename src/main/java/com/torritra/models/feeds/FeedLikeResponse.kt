/*
 * The like flag and the count both arrive as strings, so convert them before use.
 */
package com.torritra.models.feeds

open class FeedLikeResponse {
    var isLike: String? = null

    var count: String? = null
}
