package app.callbacks

/**
 * Told what was picked in the chat message options (ChatOptionsBottomSheet): a reaction for the
 * message at position, or an action on it ("DELETE", or "PIN" with pinAction PIN or UNPIN).
 */
interface ActionCallback {
    fun onReactionSelected(reactionType: Int, position: Int)

    fun onPinAction(action: String?, position: Int, pinAction: String)
}
