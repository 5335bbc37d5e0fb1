package app.listener

/**
 * Told that a contest entry was deleted from its options sheet, with the entry id and the
 * server's message.
 */
interface ContestActionListener {
    fun onContestDeleted(contestId: String, message: String?)
}
