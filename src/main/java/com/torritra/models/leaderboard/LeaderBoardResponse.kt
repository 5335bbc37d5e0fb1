package com.torritra.models.leaderboard

/**
 * A page of the leaderboard, as kept in the Leaderboard table.
 */
open class LeaderBoardResponse {
    var id: Int? = null

    var leaderBoardUsers: ArrayList<LeaderBoardUsersItem>? = null

    var topLeaderBoardUsers: ArrayList<LeaderBoardUsersItem?>? = null

    var totalPages: Int? = null

    var total: Int? = null

    var currentPage: Int? = null

    var currentUser: CurrentUser? = null
}
