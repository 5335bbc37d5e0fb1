/*
 * Holds the thumbnail and full-size picture of a team member. It is Serializable.
 */
package com.torritra.models.dorteRex

open class ProfilePicturesTeamMember(
    var thumb: String? = null,
    var orignal: String? = null
) : java.io.Serializable
