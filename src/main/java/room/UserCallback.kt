package room

/**
 * Told by the participant list (adapters.UserListAdapter) about an action on a row, before the
 * request for it is sent, so the host can update that row at once.
 */
interface UserCallback {
    /** The raised hand of the user at [position] was accepted or declined. */
    fun onUserAccepted(position: Int)

    /** The user at [position] was banned/unbanned or had audio/video turned off by the moderator. */
    fun onUserAction(position: Int)
}
