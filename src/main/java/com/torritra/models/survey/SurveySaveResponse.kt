/*
 * Holds a single surveyResponseType string.
 */
package com.torritra.models.survey

data class SurveySaveResponse(
    val surveyResponseType: String? = null
)
