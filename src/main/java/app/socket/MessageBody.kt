package app.socket

import com.torritra.models.chat.Target

/**
 * A one-to-one chat message as the socket brings it: the sender's id and name, and the
 * notification with its text, time and sender.
 */
class MessageBody {
    var id: String? = null
    var name: String? = null
    var chatId: String? = null
    var notification: Notification? = null

    class Notification {
        var text: String? = null
        var timestamp: String? = null
        var sender: Target? = null
    }
}
