/*
 * Holds app version, device type, event id and organiser id, all nullable.
 */
package com.torritra.models.appupdate

open class AppUpdateRequest {
    var appVersion: String? = null

    var deviceType: String? = null

    var eventId: Int? = null

    var organiserId: Int? = null
}
