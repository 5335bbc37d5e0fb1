package com.torritra.models.survey

/**
 * A page of the event's general surveys (survey/list).
 */
class GeneralSurveyResponse(
    val list: ArrayList<GeneralSurveyListItem>? = null,
    val totalPages: Int? = null
)
