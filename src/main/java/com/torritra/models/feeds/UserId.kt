package com.torritra.models.feeds

import com.torritra.models.login.ProfilePictures
import java.io.Serializable

/**
 * The author of a feed post or comment.
 */
open class UserId : Serializable {
    val id: String? = null

    val firstName: String? = null

    val lastName: String? = null

    val designation: String? = null

    val organisationName: String? = null

    val profilePictures: ProfilePictures? = null
}
