/*
 * A survey's question list with the survey's GeneralSurveyListItem details.
 */
package com.torritra.models.survey

data class SurveyQuestionResponse(
    val list: List<SurveyQuestionsListItem>? = null,
    val surveyDetails: GeneralSurveyListItem? = null
)
