/*
 * A speaker's name and profile image string, both nullable.
 */
package com.torritra.models.people

data class SpeakersItem(
    val name: String? = null,
    val profileImg: String? = null
)
