/*
 * A bookmarked attendee: string id, numeric speakerId, name, designation, organisation and profile
 * pictures, all optional.
 */
package com.torritra.models.profile

import com.torritra.models.login.ProfilePictures

data class AttendeeItem(
    val id: String? = null,
    val speakerId: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val organisation: String? = null,
    val profilePictures: ProfilePictures? = null
)
