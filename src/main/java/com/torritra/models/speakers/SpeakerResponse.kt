package com.torritra.models.speakers

/**
 * A page of speakers; also kept in the Speaker table.
 */
data class SpeakerResponse(
    val id: Int? = null,
    val speakers: List<SpeakersItem>? = null,
    val totalPages: Int? = null,
    val currentPage: Int? = null,
    val total: Int? = null,
    val limit: Int? = null
)
