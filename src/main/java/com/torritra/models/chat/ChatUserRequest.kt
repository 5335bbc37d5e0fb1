/*
 * Carries paging (pageSize, pageNumber), a search input and a sort value, all nullable.
 */
package com.torritra.models.chat

open class ChatUserRequest {
    var pageSize: Int? = null

    var pageNumber: Int? = null

    var searchInput: String? = null

    var sort: Int? = null
}
