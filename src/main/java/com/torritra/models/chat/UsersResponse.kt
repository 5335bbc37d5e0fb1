package com.torritra.models.chat

/**
 * One page of the users a chat can be started with (chat/get-users), each under "user".
 */
open class UsersResponse {
    var users: ArrayList<ChatUser>? = null
    var totalPages: Int? = null

    open class ChatUser {
        var user: Target = Target()
    }
}
