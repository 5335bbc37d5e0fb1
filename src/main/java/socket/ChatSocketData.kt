package socket

import app.socket.ImageUrls
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.MetaBlocksResponse

/**
 * A group chat event: type (CHAT, chat-stage ...) and details {action, body}. The body is a
 * message (ids, text, sender, time, GIF, mentions) or a reaction (messageId, reactionType, action
 * "1" to add and "0" to take back, userId), in the same class.
 */
class ChatSocketData {
    var type: String? = null
    var details: Details? = null

    var chatMessageId: String? = null
    var messageId: String? = null
    var message: String? = null
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var userRole: String? = null
    var profilePictures: ImageUrls? = null
    var createdAt: String? = null
    var timestamp: Long? = null
    var isPinned: String? = null
    var mediaId: String? = null
    var mediaProvider: String? = null
    var metaBlocks: ArrayList<MetaBlocksResponse> = ArrayList()
    var reactionType: Int = 0
    var action: String? = null
    var meta: MessagesItem? = null

    class Details {
        var action: String? = null
        var body: ChatSocketData? = null
    }
}
