/*
 * Sends Q&A adapter answer actions to the chat fragment. A non-empty question is always submitted,
 * an empty question with interaction id 1 removes the answer, and any other case submits.
 */
package app.ui2

import app.ui.adapters.QnaAdapter

class AnswerSubmitListener(private val host: ChatFragment) : QnaAdapter.OnActionListener {
    override fun onAction(interactionId: Int, question: String, questionId: String, answer: String, multiple_status: Int) {
        when {
            question.isNotEmpty() -> host.submitAnswer(interactionId, question, questionId, answer, multiple_status)
            interactionId == 1 -> host.removeAnswer(questionId)
            else -> host.submitAnswer(interactionId, question, questionId, answer, multiple_status)
        }
    }
}
