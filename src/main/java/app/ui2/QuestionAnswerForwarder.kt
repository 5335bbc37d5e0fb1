/*
 * Passes each answer action from the Q&A adapter to QuestionFragment.submitAnswer, with all five
 * arguments unchanged and in order.
 */
package app.ui2

import app.ui.adapters.QnaAdapter

class QuestionAnswerForwarder(
    val host: QuestionFragment
) : QnaAdapter.OnActionListener {
    override fun onAction(position: Int, endpoint: String, questionId: String, answer: String, action: Int) {
        host.submitAnswer(
            position,
            endpoint,
            questionId,
            answer,
            action
        )
    }
}
