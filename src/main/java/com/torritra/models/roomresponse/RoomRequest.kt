/*
 * A paged room query with search text, sort order, a live filter and a room id.
 */
package com.torritra.models.roomresponse

class RoomRequest(
    var page: Int? = null,
    var limit: Int? = null,
    var input: String? = null,
    var sort: Int? = null,
    var showLive: String? = null,
    var roomId: String? = null
)
