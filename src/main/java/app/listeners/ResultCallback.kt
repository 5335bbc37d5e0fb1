package app.listeners

/**
 * Told the value picked in a list sheet (OptionsBottomSheet), or a bookmark change ("BOOKMARK_ADDED",
 * "BOOKMARK_REMOVED").
 */
interface ResultCallback {
    fun onResult(result: Any?)
}
