package com.torritra.models.tagging

import com.torritra.models.login.ProfilePictures

/**
 * Picture fields of a tag suggestion, by its context.
 */
data class Meta(
    val profilePictures: ProfilePictures? = null,
    val agendaImage: String? = null,
    val banner: String? = null,
    val tableType: String? = null,
    val lounge_image: String? = null
)
