package app.socket

import io.socket.client.Socket

/**
 * Holds the app's one socket.io connection, made for the logged-in user by [SocketRepository].
 * Logging out sets it to null, so the next user gets a connection with their own token.
 */
object SessionStore {
    @JvmField
    var socket: Socket? = null

    var session: Socket?
        get() = socket
        set(value) {
            socket = value
        }
}

typealias SocketConnection = SessionStore
