package socket

/**
 * Who sends a group chat payload and what it is: senderAction "message" or "reaction".
 */
class ChatEnvelope(
    var userId: String?,
    var payload: ChatPayload?,
    var senderAction: String?
)
