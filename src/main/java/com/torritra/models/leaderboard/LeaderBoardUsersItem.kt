/*
 * Pairs a leaderboard entry's activityLevel and ids with a nested User profile. Every field is a
 * nullable var with a null default.
 */
package com.torritra.models.leaderboard

import com.torritra.models.login.ProfilePictures

/**
 * A user of the leaderboard with their points (activityLevel).
 */
open class LeaderBoardUsersItem(
    var activityLevel: String? = null,
    var id: Int? = null,
    var userId: String? = null,
    var user: User? = null
) {
    /**
     * Also the type of CurrentUser.user, so changing it affects both models.
     */
    open class User {
        var userId: String? = null

        var firstName: String? = null

        var lastName: String? = null

        var designation: String? = null

        var organisationName: String? = null

        var dominantColor: String? = null

        var profilePictures: ProfilePictures? = null
    }
}
