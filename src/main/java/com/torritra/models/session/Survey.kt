package com.torritra.models.session

data class Survey(
    /** The survey of the session (SurveyQuestionActivity's "survey_id"). */
    val surveyId: String? = null,
    val isSurveyCompleted: Boolean? = null,
    /** When the survey is offered: "During" the session, or after it. */
    val surveyTrigger: String? = null
)
