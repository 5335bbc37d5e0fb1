/*
 * A moderator's name and pictures; it is Serializable so that it can travel inside a Serializable
 * RoomsItem.
 */
package com.torritra.models.roomresponse

import com.torritra.models.login.ProfilePictures
import java.io.Serializable

data class ModeratorDataItem(
    val firstName: String? = null,
    val lastName: String? = null,
    val profilePictures: ProfilePictures? = null
) : Serializable
