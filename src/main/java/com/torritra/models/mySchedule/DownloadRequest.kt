/*
 * Holds a time zone and a format, both nullable strings.
 */
package com.torritra.models.mySchedule

open class DownloadRequest {
    var timeZone: String? = null

    var format: String? = null
}
