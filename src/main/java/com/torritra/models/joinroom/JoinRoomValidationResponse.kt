/*
 * Holds a single nullable code string and nothing else.
 */
package com.torritra.models.joinroom

open class JoinRoomValidationResponse {
    var code: String? = null
}
