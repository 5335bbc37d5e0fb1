/*
 * Holds the id and the author names of a pinned chat message.
 */
package com.torritra.models.dorteRex

open class PinnedChatItem {
    var id: String? = null

    var userId: String? = null

    var firstName: String? = null

    var lastName: String? = null
}
