package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocks

/**
 * Body of the post calls: a discussion, link, photo, video, introduction or poll, and of the link
 * preview and templates calls.
 */
open class FeedPostRequest {
    var feedType: String? = null

    var userId: String? = null

    var info: String? = null

    var title: String? = null

    var description: String? = null

    var image: String? = null

    var imageUrl: String? = null

    var imageWidth: String? = null

    var imageHeight: String? = null

    var video: String? = null

    var videoSubType: String? = null

    var introType: String? = null

    var templateType: String? = null

    var template: String? = null

    var customTag: ArrayList<String>? = null

    var pollQuestion: String? = null

    var pollType: String? = null

    var pollStartMilli: Long? = null

    var pollEndMilli: Long? = null

    var other: String? = null

    var options: String? = null

    var metaBlocks: ArrayList<MetaBlocks> = ArrayList()
}
