/*
 * Identifies which questions to fetch: quiz type, quiz id, context and module.
 */
package com.torritra.models.quiz

class QuizQuestionsRequest(
    var quizType: String? = null,
    var quizId: String? = null,
    var contextId: Int? = null,
    var moduleId: String? = null
)
