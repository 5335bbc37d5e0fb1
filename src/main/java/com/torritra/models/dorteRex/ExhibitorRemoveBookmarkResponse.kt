/*
 * Returns the moduleId of a removed bookmark.
 */
package com.torritra.models.dorteRex

open class ExhibitorRemoveBookmarkResponse {
    var moduleId: String? = null
}
