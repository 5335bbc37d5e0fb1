package com.torritra.models.chat

/**
 * A page of chat/get-users, filtered by searchInput.
 */
open class UsersRequest {
    var pageNumber: Int? = null
    var pageSize: Int? = null
    var searchInput: String? = null
}
