/*
 * Holds one contest's ids, name, type, timing, counts and author. Java serialization also writes
 * its UserData, which is Serializable as well.
 */
package com.torritra.models.contest

import java.io.Serializable

/**
 * A contest of the contest list; passed in a Bundle.
 */
open class ContestListItem : Serializable {
    var id: String? = null

    var contestId: String? = null

    var contestName: String? = null

    var contestType: String? = null

    var endMili: Long? = null

    var feedCount: Int? = null

    var likes: Int? = null

    /**
     * This is text, not a Boolean, so compare it as a string.
     */
    var isLiked: String? = null

    var position: Int? = null

    var isWinnerDeclared: Int? = null

    var user: UserData? = null

    var startMili: Long? = null

    var rules: String? = null

    var banner: String? = null
}
