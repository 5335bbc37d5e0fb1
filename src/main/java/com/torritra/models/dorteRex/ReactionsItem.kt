/*
 * Holds a numeric reaction type with its count, matching MessagesItem.userReaction.
 */
package com.torritra.models.dorteRex

open class ReactionsItem {
    var reactionType: Int? = null

    var count: Int? = null
}
