/*
 * Wraps the quiz questions in one list and has no paging fields.
 */
package com.torritra.models.quiz

data class QuizQuestionResponse(
    val list: List<QuizQuestion>? = null
)
