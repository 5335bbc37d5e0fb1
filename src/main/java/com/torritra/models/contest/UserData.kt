/*
 * Holds the names, designation, organisation and pictures of a contest author. It is Serializable
 * so that the items embedding it can be serialized.
 */
package com.torritra.models.contest

import com.torritra.models.login.ProfilePictures
import java.io.Serializable

/**
 * The author of a contest entry or response.
 */
open class UserData : Serializable {
    var id: String? = null

    var userId: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var designation: String? = null

    var organisationName: String? = null

    var profilePictures: ProfilePictures? = null
}
