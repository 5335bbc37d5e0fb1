package app.ui.adapters

/**
 * Decides whether a room card may be opened.
 */
object LiveButtonVisibilityChecker {

    /**
     * A card without a room id opens nothing. A lounge's tables are always open. Any other room
     * opens while it is live (isLive "YES") or once its start time (epoch milliseconds) has come;
     * a room without a start time is open, one with a start time that is not a number is not.
     */
    @JvmStatic
    fun canClickRoomCard2(roomStartMilli: String, roomId: String, isLive: String?, isLounge: Boolean): Boolean {
        if (roomId.isEmpty()) return false
        if (isLounge || isLive == "YES") return true
        if (roomStartMilli.isBlank()) return true
        val start = roomStartMilli.trim().toLongOrNull() ?: return false
        return System.currentTimeMillis() >= start
    }
}
