package com.torritra.models.dorteRex

/**
 * Exhibitor categories, as kept in the exhibitorCategory table.
 */
open class ExhibitorCategoryListResponse(
    var id: Int? = null,
    var list: List<ListCategoryItem>? = null
)
