/*
 * Profile details of the visitor behind an AnalyticsItem; every field is optional and defaults to
 * null.
 */
package com.torritra.models.weldetec

import com.torritra.models.login.ProfilePictures

data class AnalyticsUser(
    val firstName: String? = null,
    val lastName: String? = null,
    val designation: String? = null,
    val organisationName: String? = null,
    val profilePictures: ProfilePictures? = null
)
