/*
 * Holds a limit, a page number and a time_zone string.
 */
package com.torritra.models.mysession

open class MySessionRequest {
    var limit: Int? = null

    var page: Int? = null

    var time_zone: String? = null
}
