/*
 * One page of bookmarks in separate attendee, speaker and exhibitor lists, plus the total page
 * count.
 */
package com.torritra.models.profile

data class BookmarkListResponse(
    val attendee: List<AttendeeItem>? = null,
    val speaker: List<SpeakerItem>? = null,
    val exhibitor: List<ExhibitorItem>? = null,
    val totalPages: Int? = null
)
