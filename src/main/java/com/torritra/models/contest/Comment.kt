package com.torritra.models.contest

import java.io.Serializable

/**
 * A response posted to a contest, as returned on creation; passed in an Intent.
 */
open class Comment : Serializable {
    var id: String? = null

    var feedId: String? = null

    var comment: String? = null

    var likes: Int? = null

    var position: Int? = null

    var isApproved: Int? = null

    var isDeleted: Int? = null

    var createdAt: String? = null

    var localCreatedAt: Long? = null
}
