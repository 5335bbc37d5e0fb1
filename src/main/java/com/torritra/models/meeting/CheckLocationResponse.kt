/*
 * Holds two nullable location flags, both null until set.
 */
package com.torritra.models.meeting

open class CheckLocationResponse {
    var isLocAvailable: Boolean? = null

    var isMeetAllowWithoutLoc: Boolean? = null
}
