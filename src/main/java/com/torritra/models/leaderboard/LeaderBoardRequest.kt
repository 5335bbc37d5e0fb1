/*
 * Holds a topUsers string plus a page number and a limit for paging.
 */
package com.torritra.models.leaderboard

open class LeaderBoardRequest {
    var topUsers: String? = null

    var currentPage: Int? = null

    var limit: Int? = null
}
