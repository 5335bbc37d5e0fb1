package com.torritra.models.dorteRex

/**
 * Body of the booth, room, lounge and session chat calls. moduleId is a number for sessions and
 * a string id elsewhere.
 */
open class LiveChatRequest {
    var moduleId: Any? = null

    var channelId: String? = null

    var type: String? = null

    var id: String? = null

    var message: String? = null

    var messageId: String? = null

    var action: String? = null

    var mediaId: String? = null

    var mediaProvider: String? = null

    var currentPage: Int? = null

    var limit: Int? = null

    var lastMessageTime: Long? = null

    var metaBlocks: ArrayList<MetaBlocks> = ArrayList()
}
