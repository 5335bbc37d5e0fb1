package listeners

/**
 * Told by FeedMoreDialog's observer that a post was deleted or changed: the dialog's feed type
 * and the server's message.
 */
interface EditFeedListener {
    fun onResult(feedType: Int, message: String)
}
