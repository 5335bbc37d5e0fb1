package com.torritra.models.chat

/**
 * One page of the chat inbox (chat/getChatUsers): the conversations and the number of pages.
 */
open class ChatUserResponse {
    var list: ArrayList<UserChat>? = null
    var totalPages: Int? = null
}
