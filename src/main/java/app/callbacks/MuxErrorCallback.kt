package app.callbacks

/**
 * Told the status code of a live stream check ("412" when the stream is not live yet, empty
 * otherwise).
 */
interface MuxErrorCallback {
    fun onError(code: String)
}
