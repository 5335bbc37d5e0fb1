package com.torritra.models.lounge

/**
 * A page of lounge tables, as kept in the Lounge table.
 */
open class LoungeResponse {
    var loungeTables: ArrayList<LoungeTablesItem>? = null

    var totalPages: Int? = null
}
