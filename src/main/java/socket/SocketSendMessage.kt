package socket

/**
 * What the app sends as "h-messageToChannelByUser": the channel and the body, with the event,
 * organiser and sender they come from.
 */
class SocketSendMessage(
    var timestamp: Long,
    var eventId: Int,
    var organiserId: Int,
    var body: ChatPayload,
    var senderType: String,
    var senderId: String,
    var channel: String,
    var messageType: String
)
