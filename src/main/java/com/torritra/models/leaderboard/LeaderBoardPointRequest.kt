/*
 * Declares an open class with no members, so it carries no data.
 */
package com.torritra.models.leaderboard

open class LeaderBoardPointRequest
