package com.torritra.models.dorteRex

/**
 * A Q&A question with its answer.
 */
open class ListItem {
    var id: String? = null

    var userId: String? = null

    var comment: String? = null

    var answer: String? = null

    var likes: Int? = null

    var isLiked: String? = null

    var user: QnaQuestionUser? = null
}
