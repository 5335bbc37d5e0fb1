/*
 * Holds a room list or a single room; totalPages arrives as a string.
 */
package com.torritra.models.roomresponse

data class RoomResponse(
    val rooms: List<RoomsItem>? = null,
    val room: RoomsItem? = null,
    val totalPages: String? = null
)
