/*
 * Holds the reply to a vote: an id, the poll's id and a voted flag.
 */
package com.torritra.models.dorteRex

open class SubmitVoteResponse(
    var id: Int? = null,
    var pollId: String? = null,
    var voted: Boolean? = null
)
