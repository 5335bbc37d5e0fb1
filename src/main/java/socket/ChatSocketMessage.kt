package socket

/**
 * A group chat push ("h-messageToChannel"): the channel it went to and the chat event.
 */
class ChatSocketMessage {
    var channel: String? = null
    var room: String? = null
    var group: String? = null
    var data: ChatSocketData? = null
}
