package com.torritra.models.dorteRex

/**
 * A page of the polls of a session, room or booth, as kept in the getPollList table.
 */
open class GetPollResponse {
    var id: Int? = null

    var pollList: ArrayList<PollListItem>? = null

    var count: Int? = null

    var totalPages: Int? = null

    var currentPage: Int? = null
}
