/*
 * Body for saving one answer: survey and question ids, module id, an untyped answer, other-text
 * and a radio flag.
 */
package com.torritra.models.survey

class SurveySaveRequest(
    var surveyType: String? = null,
    var surveyId: String? = null,
    var questionId: String? = null,
    var moduleId: Int? = null,
    var answer: Any? = null,
    var answerOther: String? = null,
    var isRadio: Boolean? = null
)
