/*
 * One survey's id and name; responseType is its only mutable field.
 */
package com.torritra.models.survey

data class GeneralSurveyListItem(
    val surveyId: String? = null,
    val surveyName: String? = null,
    var responseType: String? = null
)
