package com.torritra.models.leaderboard

/**
 * The logged-in user's own rank and score.
 */
open class CurrentUser {
    var id: Int? = null

    var currentUserRank: String? = null

    var currentUserScore: String? = null

    var user: LeaderBoardUsersItem.User? = null
}
