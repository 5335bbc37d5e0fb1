/*
 * Has the same shape as ExhibitorCategoryListResponse: an id and a list of ListCategoryItem.
 */
package com.torritra.models.dorteRex

open class ExhibitorTagListResponse {
    var id: Int? = null

    var list: List<ListCategoryItem>? = null
}
