package com.torritra.models.session

data class Survey(
    val isSurveyCompleted: Boolean? = null,
    /** When the survey is offered: "During" the session, or after it. */
    val surveyTrigger: String? = null
)
