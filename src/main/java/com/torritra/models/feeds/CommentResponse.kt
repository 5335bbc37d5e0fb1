package com.torritra.models.feeds

/**
 * A page of the comments of a post, or of the questions of a live Q&A.
 */
open class CommentResponse {
    var comments: List<CommentsItem>? = null

    var totalPages: Int? = null

    var isAnonymous: Boolean? = null

    var currentPage: Int? = null
}
