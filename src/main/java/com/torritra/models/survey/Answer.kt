package com.torritra.models.survey

/**
 * An uploaded file given as a survey answer.
 */
data class Answer(
    var location: String? = null
)
