package com.torritra.models.chat

/**
 * A page of one conversation (chat/getChatMessages), by chatId or, for a new one, targetId.
 */
open class ChatMessagesRequest {
    var chatId: String? = null
    var targetId: String? = null
    var currentPage: Int? = null
    var limit: Int? = null
}
