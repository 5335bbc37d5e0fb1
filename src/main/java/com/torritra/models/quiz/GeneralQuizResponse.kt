/*
 * One page of quizzes, with a completion flag and a total count.
 */
package com.torritra.models.quiz

data class GeneralQuizResponse(
    val list: ArrayList<GeneralQuizListItem>? = null,
    val isQuizCompleted: Boolean? = null,
    val page: Int? = null,
    val totalCount: Int? = null
)
