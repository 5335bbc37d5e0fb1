/*
 * Saves one question's answer. Because answer is typed Any, its serialized shape follows whatever
 * object the caller puts in.
 */
package com.torritra.models.quiz

class QuizSaveRequest(
    var quizType: String? = null,
    var quizId: String? = null,
    var questionId: String? = null,
    var contextId: Int? = null,
    var answer: Any? = null,
    var answerOther: String? = null,
    var isRadio: Boolean? = null
)
