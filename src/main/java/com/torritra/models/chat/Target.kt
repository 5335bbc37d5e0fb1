package com.torritra.models.chat

import com.torritra.models.login.ProfilePictures

/**
 * The other participant of a chat.
 */
open class Target(
    var firstName: String? = null,
    var id: String? = null,
    var lastName: String? = null,
    var profilePictures: ProfilePictures? = null
)
