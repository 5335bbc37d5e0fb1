package com.torritra.models.chat

import com.torritra.models.dorteRex.ReactionsItem
import java.util.Date

/**
 * One message of a one-to-one chat. selfSender and localMessageType are set on the device.
 */
open class ConversationItem {
    var id: String? = null

    var info: String? = null

    var messageType: String? = null

    var mediaId: String? = null

    var mediaProvider: String? = null

    var createdAt: Date? = null

    var sender: Sender? = null

    var reactions: ArrayList<ReactionsItem>? = null

    var selfSender: Boolean? = null

    var localMessageType: Int? = null
}
