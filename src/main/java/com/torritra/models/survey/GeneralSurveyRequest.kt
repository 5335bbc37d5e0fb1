/*
 * Mutable paging body: currentPage, limit and surveyType, all optional.
 */
package com.torritra.models.survey

class GeneralSurveyRequest(
    var currentPage: Int? = null,
    var limit: Int? = null,
    var surveyType: String? = null
)
