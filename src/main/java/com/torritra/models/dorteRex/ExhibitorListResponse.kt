package com.torritra.models.dorteRex

/**
 * A page of exhibitors, as kept in the exhibitorList table.
 */
open class ExhibitorListResponse(
    var id: Int? = null,
    var exhibitors: ArrayList<ExhibitorsItem>? = null,
    var count: Int? = null,
    var totalPages: Int? = null,
    var globalConsent: String? = null
)
