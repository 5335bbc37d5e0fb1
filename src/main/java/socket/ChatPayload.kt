package socket

import app.socket.ImageUrls
import com.torritra.models.dorteRex.MetaBlocks

/**
 * A group chat message or reaction sent on the socket. The same class is the body around it,
 * {data, stage}; Gson leaves out the fields that are not set.
 */
class ChatPayload() {
    var message: String? = null
    var userRole: String? = null
    var userId: String? = null
    var createdAt: Long? = null
    var moduleId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var profilePictures: ImageUrls? = null
    var metaBlocks: List<MetaBlocks>? = null
    var channelId: String? = null
    var mediaId: String? = null
    var mediaProvider: String? = null
    var reactionType: Int? = null
    var action: Int? = null
    var messageId: String? = null

    var data: ChatEnvelope? = null
    var stage: String? = null

    constructor(data: ChatEnvelope, stage: String) : this() {
        this.data = data
        this.stage = stage
    }
}
