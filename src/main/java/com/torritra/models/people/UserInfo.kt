/*
 * A person's name, designation, organisation, images and groups; only bookmark is a var, so it can
 * be flipped after parsing.
 */
package com.torritra.models.people

import com.torritra.models.login.ProfilePictures

data class UserInfo(
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val organisationName: String? = null,
    val coverImage: String? = null,
    val profilePictures: ProfilePictures? = null,
    val groups: List<String>? = null,
    var bookmark: Boolean? = null
)
