package app.socket

/**
 * Follows the app between foreground and background: resume when it comes to the foreground,
 * pause when it leaves it.
 */
interface SocketListener {
    fun resume()
    fun pause()
}
