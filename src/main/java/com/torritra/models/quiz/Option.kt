/*
 * A choice with an id and text; isSelected starts false and is changed locally.
 */
package com.torritra.models.quiz

data class Option(
    val id: Int? = null,
    val value: String? = null,
    var isSelected: Boolean = false
)
