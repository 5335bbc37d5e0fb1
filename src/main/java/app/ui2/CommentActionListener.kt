package app.ui2

import app.ui.adapters.QnaAdapter

/**
 * Row actions of the comment list of a ChatFragment: a non-empty question submits; with an empty
 * question, action 1 removes the answer of questionId and any other action submits.
 */
class CommentActionListener(private val host: ChatFragment) : QnaAdapter.OnActionListener {
    override fun onAction(actionType: Int, message: String, caller: String, data: String, position: Int) {
        when {
            message.isNotEmpty() -> host.submitAnswer(actionType, message, caller, data, position)
            actionType == 1 -> host.removeAnswer(caller)
            else -> host.submitAnswer(actionType, message, caller, data, position)
        }
    }
}
