package com.torritra.models.dorteRex

/**
 * The votes of a Q&A question, as kept in the qnaVote table; session Q&A fills sessionQnAVoteList.
 */
open class GetQnAVoteListResponse {
    var list: List<QNAVoteListItem>? = null

    var sessionQnAVoteList: List<QNAVoteListItem>? = null

    var totalPages: Int? = null
}
