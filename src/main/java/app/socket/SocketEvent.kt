package app.socket

/**
 * One message the server pushed on the socket, posted on the EventBus. data is the message as
 * the socket gave it (a JSONObject).
 */
class SocketEvent(val data: Any?) {
    val payload: Any?
        get() = data
    val message: Any?
        get() = data

    companion object {
        const val PUSH = "h-messageToChannel"
    }
}
