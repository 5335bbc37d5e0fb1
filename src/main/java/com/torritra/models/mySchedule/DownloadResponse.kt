/*
 * Holds one nullable url string, null until a caller sets it.
 */
package com.torritra.models.mySchedule

open class DownloadResponse {
    var url: String? = null
}
