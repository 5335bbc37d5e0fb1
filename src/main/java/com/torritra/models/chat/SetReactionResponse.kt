/*
 * Holds an id and its nullable list of reactions.
 */
package com.torritra.models.chat

import com.torritra.models.dorteRex.ReactionsItem

open class SetReactionResponse {
    var id: String? = null

    var reactions: ArrayList<ReactionsItem>? = null
}
