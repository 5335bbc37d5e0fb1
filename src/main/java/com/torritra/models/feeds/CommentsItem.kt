package com.torritra.models.feeds

import com.torritra.models.dorteRex.MetaBlocksResponse

/**
 * A comment of a feed post, or a question of a session Q&A with its answer.
 */
open class CommentsItem(
    var reports: Int? = null,
    var isActive: Boolean? = null,
    var feedId: String? = null,
    var uniqueId: String? = null,
    var bigScreen: Boolean? = null,
    var isAnonymous: Boolean? = null,
    var comment: String? = null,
    var id: String? = null,
    val user: UserId? = null,
    var likes: Int? = null,
    var answer: String? = null,
    var answeredBy: String? = null,
    var isLiked: String? = null
) {
    var localCreatedAt: Long? = null

    var isQnAHighlighted: Boolean = false

    var mBlocks: ArrayList<MetaBlocksResponse> = ArrayList()
}
