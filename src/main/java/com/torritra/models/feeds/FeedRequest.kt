/*
 * Carries the fields of the feed calls in one body. Each field is null until set, except
 * metaBlocks.
 */
package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocks

/**
 * Body of the feed calls: listing, likes, comments, polls, reports and interests.
 */
open class FeedRequest {
    var feedId: String? = null

    var commentId: String? = null

    var feedComment: String? = null

    /**
     * This starts as an empty list, so it is never null unless it is reassigned.
     */
    var metaBlocks: ArrayList<MetaBlocks> = ArrayList()

    var like: String? = null

    var deactivate: String? = null

    var reportType: String? = null

    /**
     * This is a Boolean, unlike the string flags like and deactivate.
     */
    var interested: Boolean? = null

    var optionId: String? = null

    var pollType: String? = null

    var input: String? = null

    var feature: ArrayList<String>? = null

    var sorting: Int? = null

    /**
     * The currentPage and page fields both exist; set whichever one the call reads.
     */
    var currentPage: Int? = null

    var page: Int? = null

    var limit: Int? = null
}
