/*
 * The name, designation, organisation and profile pictures of a recommended user; every field may
 * be null.
 */
package com.torritra.models.people

import com.torritra.models.login.ProfilePictures

data class RecommendedUser(
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val organisationName: String? = null,
    val profilePictures: ProfilePictures? = null
)
