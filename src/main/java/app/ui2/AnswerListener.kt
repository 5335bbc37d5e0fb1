/*
 * Forwards each answer choice from the question adapter, with every argument unchanged, to the
 * fragment's submitAnswer.
 */
package app.ui2

import app.ui.adapters.QnaAdapter

class AnswerListener (val fragment: QuestionFragment) : QnaAdapter.OnActionListener {
    override fun onAction(choiceIndex: Int,answerId: String,
                          questionId: String, answer: String, ansPos: Int) {
        fragment.submitAnswer(choiceIndex,answerId,
            questionId, answer, ansPos)
    }
}
