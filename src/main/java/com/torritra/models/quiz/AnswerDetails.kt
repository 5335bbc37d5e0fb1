/*
 * A saved answer of any type, plus free text for an "other" choice.
 */
package com.torritra.models.quiz

data class AnswerDetails(
    val answer: Any? = null,
    val answerOther: String? = null
)
