package com.torritra.models.session

data class Survey(
    val isSurveyCompleted: Boolean? = null
)
