/*
 * Forms the body of a chat reaction call. moduleId is typed Any, like LiveChatRequest's.
 */
package com.torritra.models.dorteRex

open class LiveChatReactionRequest {
    var moduleId: Any? = null

    var channelId: String? = null

    var type: String? = null

    var messageId: String? = null

    var reactionType: Int? = null

    var action: Int? = null
}
