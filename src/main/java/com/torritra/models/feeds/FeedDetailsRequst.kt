/*
 * Carries only the id of the post to fetch.
 */
package com.torritra.models.feeds

open class FeedDetailsRequst {
    var feedId: String? = null
}
