package com.torritra.models.feeds

/**
 * Reply of the introduction-interest call: the people interested in the post and whether the
 * viewer is one of them ("true"/"false").
 */
open class InterestsResponse {
    var interested: ArrayList<LikedByItem>? = null

    var isIntrested: String? = null
}
