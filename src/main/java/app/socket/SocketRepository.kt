package app.socket

import android.content.Context
import android.util.Log
import app.util.PreferenceStore
import com.torritra.di.Store
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.greenrobot.eventbus.EventBus

/**
 * The socket.io connection to the server (Store.baseUrl), opened with the user's access token.
 * The server answers with "handshake" and then pushes every message as "h-messageToChannel",
 * which is posted on the EventBus as a [SocketEvent]. It follows the app between foreground
 * (connect) and background (disconnect).
 */
class SocketRepository(private val context: Context) : SocketListener {

    fun getSocket(): Socket {
        SessionStore.socket?.let { return it }
        val options = IO.Options()
        options.query = "token=" + PreferenceStore.getInstance(context)?.getString("AccessToken", "")
        val socket = IO.socket(Store.baseUrl, options)
        socket.on(Socket.EVENT_CONNECT, SocketEventListener(this))
        socket.on("handshake", SocketEventListener(context))
        socket.on(SocketEvent.PUSH, Emitter.Listener { args -> EventBus.getDefault().post(SocketEvent(args.firstOrNull())) })
        SessionStore.socket = socket
        return socket
    }

    /**
     * Connects the socket of the logged-in user.
     */
    fun bindSocket() {
        if (PreferenceStore.getInstance(context)?.getString("AccessToken", "").isNullOrEmpty()) return
        getSocket().connect()
    }

    fun disconnect() {
        SessionStore.socket?.disconnect()
    }

    /**
     * Disconnects and drops the listeners, for a socket that is not used again.
     */
    fun close() {
        SessionStore.socket?.off()
        SessionStore.socket?.disconnect()
    }

    fun onEvent(event: String, payload: String) {
        Log.d("Socket", "$event $payload")
    }

    override fun resume() {
        bindSocket()
    }

    override fun pause() {
        disconnect()
    }
}
