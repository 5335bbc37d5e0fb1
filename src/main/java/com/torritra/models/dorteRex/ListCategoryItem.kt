/*
 * Holds a category or tag as a pair of id and name.
 */
package com.torritra.models.dorteRex

open class ListCategoryItem {
    var id: String? = null

    var name: String? = null
}
