package app.socket

import app.config.AppConfig
import io.socket.client.Ack
import io.socket.client.Socket
import org.json.JSONObject
import java.util.Locale

/**
 * Talks to one channel of the socket, named "<type>_<eventId>_<id>" (for example
 * session_16934_501 or globalconfig_16934_): emit() subscribes to it, release() unsubscribes, and
 * emit(event, message, ack) sends a message and hands the server's acknowledgement to ack.
 */
class SocketEmitter(private val socket: Socket, type: String, id: String) {

    private val channel = type.lowercase(Locale.ROOT) + "_" + AppConfig.eventId + "_" + id

    fun emit() {
        socket.emit("subscribe", JSONObject().put("channel", channel))
    }

    fun emit(event: String, message: JSONObject, ack: (JSONObject?) -> Unit) {
        socket.emit(event, arrayOf<Any>(message), Ack { args -> ack(args.firstOrNull() as? JSONObject) })
    }

    /** Subscribes to the channel (same as emit()). */
    fun connect() = emit()

    /** Subscribes to the channel (same as emit()). */
    fun start() = emit()

    fun release() {
        socket.emit("unsubscribe", JSONObject().put("channel", channel))
    }
}
