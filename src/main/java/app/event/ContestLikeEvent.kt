package app.event

/**
 * Sent over EventBus when a contest entry is liked or unliked, so every list showing it updates:
 * id is the entry (feedId), isLiked is "YES" or "NO" (liked) and likeCount the new count (likes).
 */
class ContestLikeEvent(val id: String, val isLiked: String, val likeCount: Int) {
    val feedId: String
        get() = id
    val liked: String
        get() = isLiked
    val likes: Int
        get() = likeCount
}
