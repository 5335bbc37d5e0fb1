/*
 * Holds a poll option's id and title.
 */
package com.torritra.models.dorteRex

open class GetOptionItem {
    var id: String? = null

    var title: String? = null
}
