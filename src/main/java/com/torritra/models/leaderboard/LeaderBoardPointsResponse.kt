package com.torritra.models.leaderboard

/**
 * A rule of the points table and the points it gives, as kept in the Leaderboardpoint table.
 */
open class LeaderBoardPointsResponse(
    var id: Int? = null,
    var rule: String? = null,
    var score: String? = null
)
