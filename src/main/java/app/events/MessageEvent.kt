package app.events

/**
 * A settings change sent over EventBus to the open lists (e.g. "CHANGE_IN_HR_FORMAT",
 * "CHANGE_IN_TIMEZONE_FORMAT"), which rebind their rows.
 */
class MessageEvent @JvmOverloads constructor(var message: String? = null, var refresh: Boolean = false)
