package com.torritra.models.block.user

/**
 * A user the logged-in user has blocked, as kept in the BlockedUsers table.
 */
open class BlockedUsers(
    var userID: String? = null,
    var profileURL: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var designation: String? = null,
    var organization: String? = null
)
