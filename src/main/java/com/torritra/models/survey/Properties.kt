package com.torritra.models.survey

/**
 * Input rules of a survey question.
 */
data class Properties(
    val length: Length? = null,
    val is_number: Int? = null,
    val includeOtherOption: Int? = null,
    val fileTypes: List<FileType>? = null
)
