package com.torritra.models.dorteRex

/**
 * One page of a session, booth, room or lounge chat: the messages (newest first), the pinned
 * messages (latest first) and the number of pages.
 */
open class GroupChatListResponse {
    var messages: ArrayList<MessagesItem>? = null
    var pinnedMessages: ArrayList<PinnedChatItem>? = null
    var totalPages: Int? = null
}
