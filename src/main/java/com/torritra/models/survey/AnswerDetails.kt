/*
 * A question's saved answer; answer is typed Any, so callers must check its runtime type.
 */
package com.torritra.models.survey

data class AnswerDetails(
    val questionId: String? = null,
    val answer: Any? = null,
    val answerOther: String? = null
)
