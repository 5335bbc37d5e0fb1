package app.listener

/**
 * Told by a contest screen that the contest's entries changed (for example, one was deleted), so
 * the screen listening can reload them.
 */
interface ContestUpdateListener {
    fun onContestUpdated(isUpdated: Boolean)
}
