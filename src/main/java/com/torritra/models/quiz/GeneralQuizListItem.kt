/*
 * A quiz's id, name and fill time; only responseType is mutable.
 */
package com.torritra.models.quiz

data class GeneralQuizListItem(
    val _id: String? = null,
    val name: String? = null,
    val fillTime: String? = null,
    var responseType: String? = null
)
