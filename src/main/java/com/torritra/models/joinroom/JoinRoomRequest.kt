/*
 * Holds a room id and a code, both nullable strings.
 */
package com.torritra.models.joinroom

open class JoinRoomRequest {
    var roomId: String? = null

    var code: String? = null
}
