/*
 * Passes each QnaAdapter action, with all five arguments unchanged, to the owning
 * QuestionFragment's handleQuestionAction.
 */
package app.ui2

import app.ui.adapters.QnaAdapter

class QuestionAnswerListener(private val owner: QuestionFragment
) : QnaAdapter.OnActionListener {
    override fun onAction(
        action: Int,
        value: String,
        questionId: String,
        answer: String,
        position: Int
    ) {
        owner.handleQuestionAction(action, value, questionId, answer, position)
    }
}
