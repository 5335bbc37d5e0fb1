package app.event

/**
 * Sent over EventBus when a response of a response contest is liked or unliked: isLiked is "YES"
 * or "NO" and likeCount the new count.
 */
class ResponseLikeEvent(val feedId: String, val isLiked: String, val likeCount: Int)
