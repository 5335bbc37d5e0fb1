/*
 * Holds a search input, feature filters, an active-tables switch and paging values.
 */
package com.torritra.models.lounge

open class LoungeRequest {
    var input: String? = null

    var feature: List<String>? = null

    var showActiveTables: Boolean? = null

    var limit: Int? = null

    var currentPage: Int? = null
}
