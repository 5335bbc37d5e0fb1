package app.listener

/**
 * Told when a sheet opened over a profile (the meeting request) is closed.
 */
fun interface DismissCallback {
    fun onDismiss()
}
