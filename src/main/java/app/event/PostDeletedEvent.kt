package app.event

/**
 * Sent over EventBus when a contest entry is deleted, with the entry's id.
 */
class PostDeletedEvent(val id: String)
