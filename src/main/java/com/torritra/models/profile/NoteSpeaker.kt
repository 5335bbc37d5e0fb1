/*
 * A speaker's name, short description and profile image, attached to a note.
 */
package com.torritra.models.profile

data class NoteSpeaker(
    val name: String? = null,
    val short_description: String? = null,
    val profileImg: String? = null
)
