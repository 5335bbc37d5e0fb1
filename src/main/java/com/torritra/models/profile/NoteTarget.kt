package com.torritra.models.profile

import com.torritra.models.login.ProfilePictures

/**
 * The person a note is about.
 */
data class NoteTarget(
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val organisationName: String? = null,
    val profilePictures: ProfilePictures? = null
)
