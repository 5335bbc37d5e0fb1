/*
 * Holds a chat's id, target, page count and a nullable list of messages.
 */
package com.torritra.models.chat

open class ChatMessagesResponse {
    var chatId: String? = null

    var target: String? = null

    var totalPages: Int? = null

    var list: ArrayList<ConversationItem>? = null
}
