/*
 * A speaker entry of ResultsItem; unlike SpeakersItem, its id is a String.
 */
package com.torritra.models.session

data class UpcomingSessionSpeakersItem(
    val name: String? = null,
    val profileImgUpcoming: String? = null,
    val id: String? = null
)
