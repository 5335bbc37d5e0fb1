/*
 * A session's name and its date, typed as java.util.Date rather than as a string.
 */
package com.torritra.models.profile

import java.util.Date

data class NoteAgenda(
    val name: String? = null,
    val agenda_date: Date? = null
)
