package com.torritra.models.survey

data class GeneralSurveyListItem(
    val surveyId: String? = null,
    val surveyName: String? = null,
    val responseType: String? = null
)
