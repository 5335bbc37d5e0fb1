/*
 * Holds a table id and nullable numeric source id and seat number.
 */
package com.torritra.models.lounge

open class LoungeJoinRequest {
    var loungeTableId: String? = null

    var sourceId: Int? = null

    var seatNumber: Int? = null
}
