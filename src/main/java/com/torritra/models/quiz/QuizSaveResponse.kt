/*
 * The result of saving: responseType, maxScore and tscore.
 */
package com.torritra.models.quiz

data class QuizSaveResponse(
    val responseType: String? = null,
    val maxScore: Int? = null,
    val tscore: Int? = null
)
