package com.torritra.models.survey

/**
 * A survey choice; isSelected is mutable and starts false, never null.
 */
data class Option(
    val id: Int? = null,
    val value: String? = null,
    var isSelected: Boolean = false
)
