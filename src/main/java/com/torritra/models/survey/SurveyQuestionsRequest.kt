/*
 * Mutable body with optional survey type, survey id and module id.
 */
package com.torritra.models.survey

class SurveyQuestionsRequest(
    var surveyType: String? = null,
    var surveyId: String? = null,
    var moduleId: Int? = null
)
