/*
 * A bookmarked speaker: string id, numeric speakerId, name, designation, organisation and profile
 * image.
 */
package com.torritra.models.profile

data class SpeakerItem(
    val id: String? = null,
    val speakerId: Int? = null,
    val name: String? = null,
    val designation: String? = null,
    val organisation: String? = null,
    val profileImg: String? = null
)
