package com.torritra.models.chat

/**
 * A row of the chat list: the last message of one chat and its unread count.
 */
open class UserChat(
    var message: String? = null,
    var mediaId: String? = null,
    var isRead: String? = null,
    var createdAt: String? = null,
    var timestamp: String? = null,
    var chat: String? = null,
    var title: String? = null,
    var user: String? = null,
    var target: Target? = null,
    var unRead: Int? = null,
    var userId: String? = null
)
